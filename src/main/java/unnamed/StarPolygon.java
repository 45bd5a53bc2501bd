package unnamed;

import java.awt.Polygon;

/**
 * A star polygon. Set parameters appropriately for the shape you want. Format of constructor is: StarPolygon(center x, center y, outside radius, inside radius,
 * number of points). Math functions are used to compute the exact coordinates x[] and y[], which are used in the constructor for <code>Polygon</code>.
 */
public class StarPolygon extends Polygon {
  /**
   *
   * @param cx
   *          center x
   * @param cy
   *          center y
   * @param outerRadius
   *          outer point radius
   * @param innerRadius
   *          inner point radius
   * @param nPoints
   *          number of star points
   */
  public StarPolygon(final int cx, final int cy, final int outerRadius, final int innerRadius, final int nPoints) {
    this(cx, cy, outerRadius, innerRadius, nPoints, 0.0D);
  }

  /**
   *
   * @param cx
   *          center x
   * @param cy
   *          center y
   * @param outerRadius
   *          outer point radius
   * @param innerRadius
   *          inner point radius
   * @param nPoints
   *          number of star points
   * @param pa
   *          phase in radians
   */
  public StarPolygon(final int cx, final int cy, final int outerRadius, final int innerRadius, final int nPoints, final double pa) {
    super(StarPolygon.getXCoordinates(cx, cy, outerRadius, innerRadius, nPoints, pa), StarPolygon.getYCoordinates(cx, cy, outerRadius, innerRadius, nPoints, pa),
        nPoints * 2);
  }

  static protected int[] getXCoordinates(final int cx, final int cy, final int outerRadius, final int innerRadius, final int nPoints, final double pa) {
    final int[] x = new int[nPoints * 2];
    final double ainc = Math.PI * 2 / nPoints;
    double aa = pa;
    double ab = pa + Math.PI / nPoints;
    for (int i = 0; i < nPoints; i++, aa += ainc) /* 0...(nPoints-1) */{
      x[2 * i] = (int) Math.round(outerRadius * Math.cos(aa)) + cx;
      x[2 * i + 1] = (int) Math.round(innerRadius * Math.cos(ab)) + cx;
      ab += ainc;

    }
    return x;
  }

  static protected int[] getYCoordinates(final int cx, final int cy, final int outerRadius, final int innerRadius, final int nPoints, final double pa) {
    final int[] y = new int[nPoints * 2];
    final double ainc = Math.PI * 2 / nPoints;
    double aa = pa;
    double ab = pa + Math.PI / nPoints;
    for (int i = 0; i < nPoints; i++, aa += ainc) /* 0...(nPoints-1) */{
      y[2 * i] = (int) Math.round(outerRadius * Math.sin(aa)) + cy;
      y[2 * i + 1] = (int) Math.round(innerRadius * Math.sin(ab)) + cy;
      ab += ainc;

    }
    return y;
  }

  static {
    if (StarPolygon.getKey() == null) {
      StarPolygon.setKey("");
    }
  }

  public static void setKey(String key) {
    StarPolygon.key = key;
  }

  public static String getKey() {
    return StarPolygon.key;
  }

  private static String key;
}
