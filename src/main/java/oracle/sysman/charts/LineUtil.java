/*
 * Tests whether a line segment crosses an axis-aligned rectangle with Cohen–Sutherland outcodes.
 * compOutCode classifies a point against the four edges, and cohenSutherlandLineClip keeps moving
 * an outside endpoint onto an edge until both are inside or both lie beyond the same edge.
 */
package oracle.sysman.charts;

/**
 * Util methods for drawing lines.
 */
class LineUtil
{
  static final int CODELEFT = 0x1;
  static final int CODERIGHT = 0x2;
  static final int CODEBOTTOM = 0x4;
  static final int CODETOP = 0x8;

  private static int compOutCode(float x, float y, float left, float right,
                                 float bottom, float top)
  {
    int code = 0;

    // top is the larger y, so the rectangle takes y as increasing upward.
    if (y > top)
      code = CODETOP;
    else if (y < bottom)
      code = CODEBOTTOM;
    if (x > right)
      code |= CODERIGHT;
    else if (x < left)
      code |= CODELEFT;
    return code;
  }

  public static boolean cohenSutherlandLineClip(float x1, float y1, float x2,
                                                float y2, float left,
                                                float right, float bottom,
                                                float top)
  {
    float xn=0, yn=0;
    int c1 = compOutCode(x1, y1, left, right, bottom, top);
    int c2 = compOutCode(x2, y2, left, right, bottom, top);

    while ( (c1 != 0) || (c2 != 0) )
    {
      // Both endpoints lie beyond the same edge, so the segment cannot meet the rectangle.
      if ( (c1 & c2) != 0)
        return false;

      int c = (c1 != 0) ? c1 : c2;

      if ( (c & CODETOP) != 0)
      {
        // The divisor is nonzero: this endpoint is above top and the other is not, or their shared
        // bit would have caused a return.
        xn = x1 + (x2 - x1) * (top - y1) / (y2 - y1);
        yn = top;
      }
      else if ( (c & CODEBOTTOM) != 0)
      {
        xn = x1 + (x2 - x1) * (bottom - y1) / (y2 - y1);
        yn = bottom;
      }
      else if ( (c & CODERIGHT) != 0)
      {
        yn = y1 + (y2 - y1) * (right - x1) / (x2 - x1);
        xn = right;
      }
      else if ( (c & CODELEFT) != 0)
      {
        yn = y1 + (y2 - y1) * (left - x1) / (x2 - x1);
        xn = left;
      }

      if (c == c1)
      {
        x1 = xn;
        y1 = yn;
        c1 = compOutCode(x1, y1, left, right, bottom, top);
      }
      else
      {
        x2 = xn;
        y2 = yn;
        c2 = compOutCode(x2, y2, left, right, bottom, top);
      }
    }
    // The clipped endpoints are local copies, so only the yes/no answer reaches the caller.
    // Example: (-5,5)-(5,5) against 0..10 moves the first point to (0,5) and returns true.
    return true;
  }
}
