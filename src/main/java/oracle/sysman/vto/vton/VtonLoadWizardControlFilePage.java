package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardControlFilePage
	extends		VtonDataWizardFilePage
	implements TextListener
{
	
	/*=========================================================================*
	 | CLASS VARIABLES
	 *=========================================================================*/
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton") ;

	/*=========================================================================*
	 | INSTANCE VARIABLES
	 *=========================================================================*/
	private VbonLoad _obj;
	private boolean creating;
	private EMClient m_client = null;
	private VtoJobObject m_jobObject = null;
	private VtonLoadWizardObject vtoObj;	
	private boolean m_editable = true;
    private boolean m_mustWizFinish  = false;

	/*=========================================================================*
	 | CONSTRUCTOR(S)
	 *=========================================================================*/
	public VtonLoadWizardControlFilePage(String s, VbonLoad obj )
	{
		// The String argument is not used. vtoObj and m_client stay null, while setFile and the
		// page index methods dereference vtoObj without a check.
		super(m_msgBundle.getMessage("3755", false), obj);
		_obj		= obj;
	}

	public VtonLoadWizardControlFilePage(VbonLoad obj, VtonLoadWizardObject wizObj, EMClient client) {
		super(m_msgBundle.getMessage("3755",false), obj);
		vtoObj		= wizObj;
		_obj		= obj;
		m_client = client;
		// The page is editable unless the wizard is read-only. The four-argument constructor takes
		// this flag directly.
		m_editable  = !vtoObj.isWizardReadOnly(); 
	}

	public VtonLoadWizardControlFilePage(VbonLoad obj, VtonLoadWizardObject wizObj, EMClient client,
									boolean editable) {
		super(m_msgBundle.getMessage("3755",false), obj);
		vtoObj		= wizObj;
		_obj		= obj;
		m_client = client;
		m_editable = editable;
	}

	/*=========================================================================*
	 | PUBLIC METHODS
	 *=========================================================================*/
	/**
	 * @return the EMClient of this page
	 */
	public EMClient getClientComponent()
	{ 
		return m_client; 
	}

	public Image getImage()
	{
		Image image = null;
		ImageBundle imgBundle = getImgBundle() ;
		if (imgBundle != null) {
			image = imgBundle.getImage( "2081" );
		}
		return image; 
	}

	/**
	   * Method getTitle gives the Title String.
	   * @return	the title
	   */
	public String getTitle()
	{
		String title = "";
		if (m_msgBundle != null) {
			title = m_msgBundle.getMessage("3756", false);
		}
		return title;
	}

	public void setObject(VboObject obj) {
		_obj	= VbonLoadHelper.narrow(obj);
	}

	/**
		Method getIntroText returns the intro text of this page.
		@return	the introText
	*/

	protected Vector getIntroText() {
		Vector introText = new Vector();
		if (m_msgBundle != null) {
			introText.addElement(m_msgBundle.getMessage("3757", false));
	    }
		return introText;
	}

	/**
		* Stores the control file name in the load object and, unless the
		* description was edited or the wizard was launched from the console,
		* updates the job description.
		*/
	public void setFile(String s)
	{
        try {
            // This compares references, so equal text held in a different String is still written.
            if ( s != _obj.getControlFile() ) {
                _obj.setControlFile(s);
            }
            // The generated description replaces the current one only while the user has not
            // edited it and the wizard was not launched from the console.
            if (!_obj.isDescriptionFieldChanged() &&
                !vtoObj.isLaunchedFromConsole())
            {
                String description = m_msgBundle.getMessage("3799", false)
                                        + s;
                if (!description.equals(""))
                {
                    _obj.setJobDescription(description); 
                }                                                
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtonLoadWizardControlFilePage.setFile() exception: " + e.getMessage());
            e.printStackTrace();
        }
	}

	/**
	 * Method getFile returns the control file name of the load object.
	 * @return String control file name
	 */
	public String getFile()
	{
        String controlFileName = "";
        try {
            controlFileName = _obj.getControlFile();
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtonLoadWizardControlFilePage.getFile() exception: " + e.getMessage());
            e.printStackTrace();
        }
		return controlFileName;
	}
	

    /**
         * initializePage reads the control file name from the load
         * object and displays it on the page.
         **/
	protected void initializePage()
	{
		try {
		    // init(1) must run before the getters below.
		    creating = _obj.isCreating();
		    _obj.init(1);	
		    if (m_fileField != null) {
		        m_fileField.addTextListener(this);
				String controlFileName = _obj.getControlFile();
				m_fileField.setText(controlFileName);

                if (controlFileName != null &&
                    !controlFileName.equals("")) {
                   
                        // A control file is present, so the wizard
                        // no longer has to be finished on this page.
                        if (vtoObj != null) {
                            vtoObj.setMustFinish(false);                            
                        }
                }
			}

		} catch (VboInsufficientInitException e) {
		    VxxtTRACE.out("Exception: VtonLoadWizardControlFilePage.initializePage: " + e.getMessage());
		    e.printStackTrace();
		} catch (VboInitFailureException ife) {
            VxxtTRACE.out("Exception: VtonLoadWizardControlFilePage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
		}
		
		// A read-only page forces must-finish and disables its field instead of taking focus.
		if (m_editable) {
			m_fileField.requestFocus();
		} else {
            if (vtoObj != null) {
                vtoObj.setMustFinish(true);
            }							
			setEditable(m_editable);		
		}
	}
    
	/**
		* onSetActive remembers the wizard's must-finish state if a
		* must-finish page index is set, and forces must-finish
		* when the page is not editable.
		*
		**/
	public void onSetActive() {
		super.onSetActive();
        // The cast requires a VtoDynamicWizard, and -1 means no must-finish page is set. The state
        // remembered here stops textValueChanged from clearing a must-finish the wizard already
        // had on entry.
        if (((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1)
        {
            m_mustWizFinish = getWizard().getMustFinish();
        }
        else
        {
            m_mustWizFinish = false;
        }
        if (!m_editable && vtoObj != null) {      
            vtoObj.setMustFinish(true);              
        }        
	}

	/**
		* This page has no table to initialize.
		**/
	protected void initTable()
	{
	}
     
    public void textValueChanged ( java.awt.event.TextEvent e )
    {
        if  (e.getSource() == m_fileField && vtoObj != null) {
            String c = m_fileField.getText();
            // An empty name always forces must-finish. A non-empty name clears it only if
            // must-finish was not set on activation.
            if (c == null || c.equals("")) {
                vtoObj.setMustFinish(true);
            } else {
                if (!m_mustWizFinish) {
                    vtoObj.setMustFinish(false);
                }
            }

        }
    }
        
	/**
	 * An empty name shows an alert and cancels the event, which keeps the wizard on this page.
	 * Only a non-empty name reaches the load object.
	 */
	public void wizardValidatePage(WizardEvent we)
	{
        String controlName = m_fileField.getText();
        // The control file name must not be empty.
        if (controlName == null ||
        	controlName.equals("")) {
        	BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
        	AppAlert alert = new AppAlert(frame, 0,
        									 4);
        	alert.setMessage(m_msgBundle.getMessage("2150",false));
        	WindowUtils.centerWindow(alert,frame);
        	alert.runAlert();
        	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        	Cancelable canc= (Cancelable)we;
        	canc.cancel();
        } else {
        	setFile(controlName);
        }
    }

	public int getNextPageIndex() {
		int currentPageIndex 		= getIndex();
		// The next page is always index 2. The current index is saved so getPreviousPageIndex can
		// return here.
		int iFinalNext 				= 2;
		vtoObj.saveCurrentPageIndex(currentPageIndex);
		return iFinalNext;
	}

        
	public int getPreviousPageIndex() {
		// This takes and removes the last saved index, pairing with saveCurrentPageIndex in
		// getNextPageIndex.
		int iPrevious = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return iPrevious;
	}
        
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtonLoadWizardControlFilePage");
	}

	/*=========================================================================*
	 | DEBUG METHODS
	 *=========================================================================*/
	private void _debug(String text) {
		VxxtTRACE.out(text);
	}
}
