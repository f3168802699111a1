/*
 * Welcome page of the template-script wizard: it shows an image beside a wrapped introductory
 * message. When the user moves forward it records its own index with the wizard, which the summary
 * page's getPreviousPageIndex later takes back.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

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
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

public class VtolTemScriptWizWelcomePage extends VtolRMWizardPage
{
	private EwtContainer                    _imagePanel=null;
	private EwtContainer                    _controlPanel=null;
	private MultiLineLabel 	                _label = null;
  	private VbolTemplateScript              m_obj;
	private ImageBundle                     m_imgBundle;
  	private VtolTemScriptWizard               m_wizObj;
  	private static MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vtol");

    	/**
     	 * The constructor for the VtolTemScriptWizWelcomePage class.
     	 *
     	 * @param obj  The VbolTemplateScript object.
     	 * @param wizObj The VtolTemScriptWizard object.
     	 */

    	public VtolTemScriptWizWelcomePage (VbolTemplateScript obj, VtolTemScriptWizard wizObj)
    	{	super(msgBundle.getMessage("8701",false),obj);
		m_obj = obj;
		m_wizObj = wizObj;
    	}

    	/**
     	 * Set the help book/topic
     	 */

    	protected void setHelp()
    	{
    	     setHelpBook ("master");
    	     setHelpTopic ("VtolTemScriptWizWelcomePage");
    	}

    	/**
     	 * Set an object into the variable m_obj.
     	 *
     	 * @param ui The object.
     	 */

    	public void setObject (VboObject ui)

    	{
    	     m_obj = VbolTemplateScriptHelper.narrow(ui);
    	}




    	/**
     	 * Get the object from the VtolTemScriptWizWelcomePage class.
     	 * @return the object.
     	 */

    	protected VboObject getObject()
    	{
        	return m_obj;
    	}

    	/**
     	 * A boolean method has to be in the subclass.
     	 */

    	protected boolean isStep()
    	{
    	    return false;
    	}


  /**
   * Always moves to page 1. Each call also saves this page's index on the wizard, so every forward
   * move adds one entry that a later getPreviousPageIndex call removes.
   */
  public int getNextPageIndex()
		{
 	int nextPageIndex;

		nextPageIndex = 1;
		int temp=getIndex();
        	m_wizObj.saveCurrentPageIndex (temp);
 		return nextPageIndex;

		}



  protected void onCreatePage()
    {
		_controlPanel = new EwtContainer();
		// The image comes from the image bundle by key and is placed on the left of the content.
		_imagePanel = createImagePanel(getImgBundle().getImage("2070"));
		_label = new MultiLineLabel(msgBundle.getMessage("8702", false));
		_label.setAlignment(1);
     	 	_label.setTextWrapper(WordWrapper.getTextWrapper());
	layoutComponents();
    }

  private void layoutComponents()
    {
		_controlPanel.setLayout( new GridBagLayout() );

		_label.setBorderPainter( new FixedBorderPainter (10, 0, 10, 0) );


		 _addComponent (_controlPanel, _label, GridBagConstraints.WEST, 1, 1,
				GridBagConstraints.NONE,-1, -1,
				new Insets(0,5,0,5),0, 0,
				1.0,1.0);

    	// Add the panels to the content.
	EwtContainer content = (EwtContainer)getContent();
	// The 20-pixel gaps keep the image apart from the message text.
	BorderLayout layout = new BorderLayout();
	layout.setHgap(20);
	layout.setVgap(20);
	content.setLayout(layout);
    	content.add( _imagePanel, BorderLayout.WEST);
    	content.add( _label, BorderLayout.CENTER);

     }

}
