package oracle.sysman.charts;

/**
 * A point with float coordinates, as the line graph transforms them between data space and
 * screen space.
 *
 * @see Matrix
 */
public class Pointf
{
  /** The x coordinate. */
  public float x;
  /** The y coordinate. */
  public float y;

  public Pointf(float x, float y)
  {
    this.x = x;
    this.y = y;
  }

  public String toString()
  {
    return "(" + x + ", " + y + ")";
  }
}
