/*
 * Builds the welcome page of the template wizard. The constructor passes a title from the "Vtol"
 * message bundle and the template object to the base page. setHelp names the help topic.
 * onCreatePage creates an image panel and a centred, word-wrapped label, then calls
 * layoutComponents to place them in the page content. setObject narrows a generic object to a
 * VbolTemplate, so getObject returns the same reference.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

public class VtolTemplateWizWelcomePage extends VtolRMWizardPage
{

	private EwtContainer  _imagePanel;
	private EwtContainer  _controlPanel;
	private MultiLineLabel _label;
	private ImageBundle m_imgBundle;
	private VbolTemplate	m_obj;

	// Message Bundle reference
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol");

	/**
	 *
	 * Constructor.
	 * @param object Reference to the UIBean object
	 *
	 */
	public VtolTemplateWizWelcomePage(VbolTemplate object)
	{
		super(msgBundle.getMessage("8701", false), object);
		m_obj = object;
	}

  /**
   * Sets the help book and help topic for the contextual help
   * used in Wizards.
   */
  protected void setHelp()
  {
      setHelpBook("master");
      setHelpTopic("VtolTemplateWizWelcomePage");
  }

	public void setObject(VboObject object) {
		// Narrowing means callers may pass any VboObject, but getObject only ever hands back the
		// narrowed template reference.
		m_obj = VbolTemplateHelper.narrow(object);
		return;
	}

	protected VboObject getObject(){
		return m_obj;
	}

	protected boolean isStep(){
		return false;
	}

  /**
   * This method is called when the wizard page is created.
   * This is where the new wizard page is constructed.
   */
  protected void onCreatePage()
  {
			_controlPanel = new EwtContainer();

			_imagePanel = createImagePanel(getImgBundle().getImage("2060"));
	        _label = new MultiLineLabel(msgBundle.getMessage("8154", false));
		_label.setAlignment(1);
	    _label.setTextWrapper(WordWrapper.getTextWrapper());
		// Must run last, because layoutComponents reads _controlPanel, _label and _imagePanel, and
		// all three are assigned just above.
		layoutComponents();
	}

		private void layoutComponents(){

		_controlPanel.setLayout(new GridBagLayout());

		// Gives the label fixed border insets of 10, 0, 10, 0 around its text.
		_label.setBorderPainter(new FixedBorderPainter(
                    10, 0, 10, 0));
		_addComponent(_controlPanel, _label, GridBagConstraints.WEST,
					  GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 5, 0, 5), 0, 0, 1.0, 1);
		// The content pane is split by a BorderLayout with 20-pixel gaps: the image sits on the
		// left (WEST) and the label fills the remaining space (CENTER).
		EwtContainer     cntPanes = (EwtContainer)getContent();
		BorderLayout 	 layout   = new BorderLayout();
		layout.setHgap(20);
		layout.setVgap(20);

		cntPanes.setLayout(layout);
		cntPanes.add(_imagePanel,BorderLayout.WEST);
		cntPanes.add(_label,BorderLayout.CENTER);
	}
}
