package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;

/*
 *  Wizard step: OLAP options
 */

class VtosDimWizardOlapOptionsPage extends DimensionWizardPage
{
  /**
   * Stays null until createComponents runs, hence the null check in updateDimension.
   */
  private VtosDimOlapOptionsComponent _component;

  /*
   * String keys into message bundle
   */

  private final static String _TITLE_KEY =
    "WIZARD_OLAPOPTIONS_TITLE";
  private final static String _CAPTION_KEY =
    "WIZARD_OLAPOPTIONS_TEXT";

  private static final String _HELP_TOPIC =
      "vtolap_create_dimension_wizard_specify_olap_options";

  /**
   *  Constructs a new VtosDimWizardOlapOptionsPage.
   */
  public VtosDimWizardOlapOptionsPage(DimensionWizard parent)
  {
    super(parent);
  }

  protected void createComponents(Container dialogContainer)
  {
    // The single options component fills the whole page and grows in both directions with the
    // dialog.
    _component = new VtosDimOlapOptionsComponent(getDimensionImpl(), this, getDimensionWizard());
    dialogContainer.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.insets = new Insets(5, 5, 5, 5);
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    dialogContainer.add(_component, constraints);
  }

  /**
   * Method called when dialog is completely opened.
   */
  public void componentShown(ComponentEvent componentEvent)
  {
    super.componentShown(componentEvent);
    _component.componentShown();

  }

  public void updateDimension(DimensionImpl dim, DimensionImpl oldDim)
  {
    super.updateDimension(dim, oldDim);
    if (_component != null)
    {
      // Passes getDimensionImpl() after the superclass has handled the change, rather than the dim
      // argument.
      _component.updateDimension(getDimensionImpl());
    }
  }
  /**
   * Returns the title key for the current page.
   *
   * @return the title key.
   */
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }


  /**
   * Returns the help topic that provides help
   * for the wizard.
   *
   * @return the help topic.
   */
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  /**
   * Returns the caption key for the current page.
   *
   * @return the caption key.
   */
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

}
