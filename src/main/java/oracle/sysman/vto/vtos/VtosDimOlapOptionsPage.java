/*
 * Hosts VtosDimOlapOptionsComponent as a dimension-editor page, passing itself as the message
 * provider and the editor so that the component's edits refresh SQL text. The component fills the
 * page. Show events are forwarded so the component reloads its values, and a replaced dimension is
 * handed on once the base page has recorded it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;

//--------------------------------------------------------------------------------
//
//NAME
//  VtosDimOlapOptionsPage.java
//
//DESCRIPTION
//  The class that contains the controls for the Oracle OLAP Options Page of the Dimension Editor.
//--------------------------------------------------------------------------------
class VtosDimOlapOptionsPage extends DimensionEditorPage
{
  public VtosDimOlapOptionsPage(DimensionEditor editor)
  {
    super(editor);
  }
  
  protected void createComponents(Container parent)
  {
    // Create the component.
    _component = new VtosDimOlapOptionsComponent((DynamicSMUIDimension)getDimension(), this, getDimensionEditor());

    // Add the component to the page.
    parent.setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    // A 5-pixel margin on all sides, with weight 1 in both directions and fill BOTH, makes the
    // component grow with the page.
    c.insets = new Insets(5, 5, 5, 5);
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    parent.add(_component, c);
  }


  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);
    // The base page handles the event first; the component then reloads from the dimension.
    _component.componentShown();
  }

  protected void updateDimension(SMUIDimension oldDim, SMUIDimension newDim)
  {
    // The base class must run first so that getDimension returns the new dimension. _component
    // stays null until createComponents has run.
    super.updateDimension(oldDim, newDim);
    if (_component != null)
    {
      _component.updateDimension((DynamicSMUIDimension)getDimension());
    }
  }
   
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }
  
  protected String getLabelKey()
  {
    return _OLAP_OPTIONS_KEY;
  }

  private VtosDimOlapOptionsComponent _component;
  private static final String _OLAP_OPTIONS_KEY = "OLAP_OPTIONS";  
  private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_olap_options_page";
}
