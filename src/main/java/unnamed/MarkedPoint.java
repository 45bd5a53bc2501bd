/*
 * A java.awt.Point with one extra integer field, marked, that starts at zero.
 */
package unnamed;

import java.awt.Point;

final class MarkedPoint extends Point {
  int marked = 0;
}
