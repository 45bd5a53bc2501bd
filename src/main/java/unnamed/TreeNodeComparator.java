/*
 * Orders tree nodes in ascending order of the tree's rankOf value, so lower ranks sort first and
 * equal ranks compare as 0.
 */
package unnamed;

import java.util.Comparator;

class TreeNodeComparator implements Comparator {
  final ExpandableTree tree;

  TreeNodeComparator(ExpandableTree tree) {
    this.tree = tree;
  }

  public int compare(Object o1, Object o2) {
    int i1 = tree.rankOf(o1);
    int i2 = tree.rankOf(o2);
    if ((i1 > i2)) {
      return 1;
    } else if ((i1 < i2)) {
      return -1;
    }

    return 0;
  }
}
