// Stand-in for the web UI library's names of bean attributes.
package oracle.cabo.ui;

public interface UIConstants
{
  String TEXT_ATTR = "text";
  String DESTINATION_ATTR = "destination";
  String SOURCE_ATTR = "source";
  String TARGET_FRAME_ATTR = "targetFrame";
  String SELECTED_ATTR = "selected";
  String RENDERED_ATTR = "rendered";
}
