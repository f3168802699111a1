// Stand-in for the charting library's observer of the scrolling and zooming of a chart's scale.
package netcharts.graphics;

public interface NFScrollObserver
{
  /**
   * Before the scale changes from the current to the new range, within the scroll range;
   * false keeps the current one.
   */
  boolean preScroll(Object source, double scrollMin, double scrollMax, double curScaleMin,
                    double curScaleMax, double newScaleMin, double newScaleMax);

  void postScroll(Object source, double scrollMin, double scrollMax, double curScaleMin,
                  double curScaleMax);
}
