/*
 * Builds a tuning page with spin boxes for a row count, a bind size and, when the client object
 * reports database version 8.1.3 or higher, a read size, and writes edits back to the VbonLoad
 * object. onCreatePage lays out the controls inside three stacked panels. initializePage then
 * initializes the load object, copies its current values into the spin boxes and records them as
 * baselines. Each later spin box change passes through spinBoxValueChanged to a per-field handler,
 * which calls the matching setter only when the new value differs from its baseline. Read size
 * controls that were never created stay null, so every later use of them checks for null first.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The wizard panel for advanced tuning options for SQL*Loader.  The read size
 * fields are only shown for database versions 8.1.3 or higher.
 */

public class VtonLoadAdvOptionsTuningPage
		extends		VtoDBPropertyPage
	implements	FocusListener,
				SpinBoxListener,
				java.awt.event.ComponentListener
 {
/*=========================================================================*
 | CLASS VARIABLES
 *=========================================================================*/
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

/*=========================================================================*
 | INSTANCE VARIABLES
 *=========================================================================*/
    private VbonLoad	_obj;
    /**
     * Null when the one-argument constructor is used; onCreatePage then never creates the read
     * size controls.
     */
    private VtonLoadAdvOptions clientObj;
    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;
    /**
     * When false, initializePage disables the spin boxes after it has loaded their values.
     */
    private boolean m_editable = true;

	/**
	 * This one instance is set as the layout of the page and of all three panels, so every
	 * addComponent call stores its constraints in it.
	 */
	private java.awt.GridBagLayout gbl = new java.awt.GridBagLayout();
	private LWLabel m_rowsLabel = null;
	private NumericSpinBox m_rowsSpinbox = null;
	private LWLabel m_bindsizeLabel = null;
	private NumericSpinBox m_bindsizeSpinbox = null;
	private LWChoice m_bsUnitChoice = null;    // dropdown list
	private LWLabel m_bsBytesLabel = null;		// label
	private LWLabel m_readsizeLabel = null;
	private NumericSpinBox m_readsizeSpinbox = null;
	private LWLabel m_rsBytesLabel = null;		// label
	private LWChoice m_rsUnitChoice = null;    // dropdown list

    /**
     * Baselines holding the value last loaded from or written to the load object; the change
     * handlers compare against them to skip setter calls that would change nothing.
     */
    private long m_initRows = 0L;
    private long m_initBindSize = 0L;
    private long m_initReadSize = 0L;

/*=========================================================================*
 | CONSTRUCTOR(S)
 *=========================================================================*/


    public VtonLoadAdvOptionsTuningPage(VbonLoad obj) {
        // With no client object, onCreatePage shows only the rows and bind size fields.
        super(m_msgBundle.getMessage("3784", false));
        _obj = obj;
    }

	public VtonLoadAdvOptionsTuningPage(VbonLoad obj, VtonLoadAdvOptions cObj) {
		super(m_msgBundle.getMessage("3784",false));
		_obj = obj;
        clientObj = cObj;
	}

	/**
	 * Passing false here makes the spin boxes read-only once the page is initialized.
	 */
	public VtonLoadAdvOptionsTuningPage(VbonLoad obj, VtonLoadAdvOptions cObj, boolean editable) {
		super(m_msgBundle.getMessage("3784",false));
		_obj = obj;
		clientObj = cObj;
        m_editable = editable;
	}


/*=========================================================================*
 | PRIVATE METHODS
 *=========================================================================*/
    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }
        return m_imgBundle;
    }


/*=========================================================================*
 | PUBLIC METHODS
 *=========================================================================*/
	public void setObject(VboObject obj) {
		// Replaces the load object; a later initializePage reads its values from the new object.
		_obj	= VbonLoadHelper.narrow(obj);
	}

    protected VboObject getObject() {
		return	_obj;
	}

	public void onSetActive() {
		// Each time the page becomes active, focus moves to the rows spin box.
		super.onSetActive();
		setInitialFocus();
	}

	protected void onCreatePage() {
		setLayout(gbl);
		
		EwtContainer panelA = new EwtContainer();
		panelA.setLayout(gbl);
		Insets insets = new Insets(5,5,0,130);
        // The arguments map to gridheight 1, gridwidth 0 (REMAINDER) and gridx and gridy -1
        // (RELATIVE), so each panel ends its own row and the three panels stack vertically.
        addComponent(this,panelA,GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,1,0,
							-1,-1,insets,0,0,1.0,0.0);

		m_rowsLabel = new LWLabel(m_msgBundle.getMessage("3785", false), 1);
		Insets insets5 = new Insets(5, 10, 5, 0);
		// Label and spin box each take gridwidth 1; the empty label after them has gridwidth 0 and
		// closes the row.
		addComponent(panelA,m_rowsLabel,GridBagConstraints.WEST,
								   GridBagConstraints.NONE,1,1,
								   -1,-1,insets5,0,0,1.0,0);

		// The upper bound is one less than Integer.MAX_VALUE, so any value the box allows fits in
		// an int.
		m_rowsSpinbox = new NumericSpinBox(0, 2147483646);
		// Focus events reach the empty focus handlers; value changes reach spinBoxValueChanged.
		m_rowsSpinbox.addFocusListener(this);
		m_rowsSpinbox.addSpinBoxListener(this);
		// Links the label to this spin box so that the label identifies the field.
		m_rowsLabel.setLabelFor(m_rowsSpinbox);

		Insets insets6 = new Insets(5, 15, 5, 0);
		addComponent(panelA,m_rowsSpinbox,GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL,1,1,
									-1,-1,insets6,0,0,1.0,0);

		// empty label used as spacing to line this row up with the others
		LWLabel t = new LWLabel("", 1);
		Insets insets8 = new Insets(5, 42, 5, 0);
		addComponent(panelA,t,GridBagConstraints.WEST,
								   GridBagConstraints.NONE,1,0,
								   -1,-1,insets8,0,0,1.0,0);

		// Panel which contains bindsize
		EwtContainer panelB = new EwtContainer();
		panelB.setLayout(gbl);
		Insets insetsB = new Insets(0, 5, 0, 130);
		addComponent(this,panelB,GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,1,0,
							-1,-1,insetsB,0,0,1.0,0.0);

		m_bindsizeLabel = new LWLabel(m_msgBundle.getMessage("3786", false), 1);
		Insets insets0 = new Insets(5, 10, 5, 0);
		addComponent(panelB,m_bindsizeLabel,GridBagConstraints.WEST,
								   			GridBagConstraints.NONE,1,1,
								   			-1,-1,insets0,0,0,1.0,0);

		m_bindsizeSpinbox = new NumericSpinBox(0, 2147483646);
		m_bindsizeSpinbox.addFocusListener(this);
		m_bindsizeSpinbox.addSpinBoxListener(this);
		m_bindsizeLabel.setLabelFor(m_bindsizeSpinbox);

		Insets insets1 = new Insets(5, 20, 5, 0);
		addComponent(panelB,m_bindsizeSpinbox,GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL,1,1,
									-1,-1,insets1,0,0,1.0,0);

        // The bytes-unit label has gridwidth 0, so it closes the bind size row.
        m_bsBytesLabel = new LWLabel(m_msgBundle.getMessage("3788", false), 1);
		Insets insetsB3 = new Insets(5, 10, 5, 0);
		addComponent(panelB,m_bsBytesLabel,GridBagConstraints.WEST,
								   			GridBagConstraints.NONE,1,0,
								   			-1,-1,insetsB3,0,0,1.0,0);


		// Panel which contains readsize
		EwtContainer panelC = new EwtContainer();
		panelC.setLayout(gbl);
		// Only this panel passes weighty 1.0, so it takes all extra vertical space and keeps the
		// rows above it packed at the top.
		Insets insetsC = new Insets(0, 5, 0, 128);
		addComponent(this,panelC,GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,1,0,
							-1,-1,insetsC,0,0,1.0,1.0);
        // Read size fields are only shown for 813 or higher
        if (clientObj != null && clientObj.isDBVersion813OrHigher()) {

			// If this block is skipped, panelC stays empty and the read size label and spin box
			// remain null.
			m_readsizeLabel = new LWLabel(m_msgBundle.getMessage("3787", false), 1);
			Insets insetsC0 = new Insets(5, 10, 5, 0);
			addComponent(panelC,m_readsizeLabel,GridBagConstraints.WEST,
														   GridBagConstraints.NONE,1,1,
														   -1,-1,insetsC0,0,0,1.0,0);

			m_readsizeSpinbox = new NumericSpinBox(0, 2147483646);
			m_readsizeSpinbox.addFocusListener(this);
			m_readsizeSpinbox.addSpinBoxListener(this);
			m_readsizeLabel.setLabelFor(m_readsizeSpinbox);

			Insets insetsC1 = new Insets(5, 15, 5, 0);
			addComponent(panelC,m_readsizeSpinbox,GridBagConstraints.WEST,
														GridBagConstraints.HORIZONTAL,1,1,
														-1,-1,insetsC1,0,0,1.0,0.0);

            m_rsBytesLabel = new LWLabel(m_msgBundle.getMessage("3788", false), 1);
			Insets insetsC4 = new Insets(5, 10, 5, 0);
			addComponent(panelC,m_rsBytesLabel,GridBagConstraints.WEST,
									   			GridBagConstraints.NONE,1,0,
									   			-1,-1,insetsC4,0,0,1.0,0);

		}	// end of 813

	}

	/**
		* A private method that adds a component to a given container.
		**/
private void addComponent(Container contain, Component comp, int anchor, int fill,int gridheight,int gridwidth,
								   int gridx, int gridy, Insets insets, int ipadx,
								   int ipady, double weightx, double weighty)
	{
    	// The cast requires the container to already have a GridBagLayout; any other layout throws
    	// ClassCastException.
    	GridBagLayout gridbaglayout = (GridBagLayout)contain.getLayout();
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		gridbagconstraints.anchor = anchor;
		gridbagconstraints.fill = fill;
		gridbagconstraints.gridheight = gridheight;
		gridbagconstraints.gridwidth = gridwidth;
		gridbagconstraints.gridx = gridx;
		gridbagconstraints.gridy = gridy;
		gridbagconstraints.insets = insets;
		gridbagconstraints.ipadx = ipadx;
		gridbagconstraints.ipady = ipady;
		gridbagconstraints.weightx = weightx;
		gridbagconstraints.weighty = weighty;
		gridbaglayout.setConstraints(comp,gridbagconstraints);
		// A fresh constraints object is filled for each call and registered before the component
		// is added to the container.
		contain.add(comp);
	}

	/**
		  *  Loads the rows, bind size and read size values of the
		  *	 load object into the spin boxes.
		  *
		  **/

	protected void initializePage() {
	
		// With no load object the method returns early, so it also skips the read-only handling
		// and the focus request at its end.
		if (_obj == null)
			return;
	
		try {
			
			//necessary to init before calling get
            _obj.isCreating();
			// A failure in init or in any getter is only traced. Values read before the failure
			// stay shown, and the help topic below is not applied.
			_obj.init(1);
			
		    // Each spin box is filled only if it exists. The baseline is recorded before
		    // setIntValue, so any value-change event that setIntValue raises finds the two values
		    // equal and calls no setter.
		    if (m_rowsSpinbox != null) {
		        long maxNumRows = _obj.getRows();
		        Long maxNumRowsLong = new Long(maxNumRows);
		        m_initRows = maxNumRows;
		        // intValue keeps the low 32 bits of the long, so values from 0 to 2147483646 pass
		        // into the spin box unchanged.
		        m_rowsSpinbox.setIntValue(maxNumRowsLong.intValue());
		    }
		    if (m_bindsizeSpinbox != null) {
		        long bindSize = _obj.getBindSize();
		        Long bindSizeLong = new Long(bindSize);
		        m_initBindSize = bindSize;
		        m_bindsizeSpinbox.setIntValue(bindSizeLong.intValue());
		    }
            if (m_readsizeSpinbox != null) {
                long readSize =  _obj.getReadSize();
                Long  readSizeLong = new Long(readSize);
                m_initReadSize = readSize;
                m_readsizeSpinbox.setIntValue(readSizeLong.intValue());
            }

			setHelpBook("master");
			setHelpTopic("VtonLoadWizardAdvOptionsTuningPage");
		} catch (VboInitFailureException ife) {
            VxxtTRACE.out("Exception: VtonLoadAdvOptionsTuningPage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
		} catch (VboInsufficientInitException iie) {
            VxxtTRACE.out("Exception: VtonLoadAdvOptionsTuningPage.initializePage: " + iie.getMessage());
		    iie.printStackTrace();
		}
		// Runs after the try block, so the page is made read-only even when loading failed.
		if (!m_editable) {
			setEditable(false);
		}
		//intially set focus
		setInitialFocus();
	}

    /**
     * Only spin boxes that exist are enabled or disabled; the labels are left as they are.
     */
    public void setEditable(boolean edit) {
        if (m_rowsSpinbox != null) {
            m_rowsSpinbox.setEnabled(edit);
        }
        if (m_bindsizeSpinbox != null) {
            m_bindsizeSpinbox.setEnabled(edit);
        }
        if (m_readsizeSpinbox != null) {
            m_readsizeSpinbox.setEnabled(edit);
        }
    }

	/**
		 * Handle focus gained events.
	 *
	 **/

	public void focusGained(FocusEvent e)
	{
	}
	/**
		 * Handle focus lost events.
	 *
	 **/
public void focusLost(FocusEvent e)
	{
	}

	public void spinBoxValueChanged(SpinBoxEvent e) {
		// Dispatches on the event source to the field's handler. The page is marked modified after
		// every event, even when the handler skipped the setter or the setter threw.
		if (e.getSource() == m_rowsSpinbox)
			onRowsChanged();
		else if (e.getSource() == m_bindsizeSpinbox)
			onBindSizeChanged();
		else if (e.getSource() == m_readsizeSpinbox)
			onReadSizeChanged();

        setModified(true);
	}

	private void onRowsChanged() {
		try {
            // Example: with a baseline of 64, a change to 100 calls setRows(100) and moves the
            // baseline to 100; a later event that still reads 100 returns without a call.
            int curInt = m_rowsSpinbox.getIntValue();
            // The int is widened to long for the comparison. setRows is called only for a value
            // that differs from the one last loaded or written.
            if (curInt == m_initRows) {
                return;
            } else {
                long curValue = (new Integer(curInt)).longValue();
                // If setRows throws, the baseline is not updated, so the next event with the same
                // value tries the setter again.
                _obj.setRows(curValue);
                m_initRows = curValue;
            }
		}
		catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.onRowsChanged(): " + e.getMessage());
            e.printStackTrace();
		}
		catch(VboValidateException e)
		{
            VxxtTRACE.out("VboValidateException VtonLoadAdvOptionsGenPage.onRowsChanged(): " + e.getMessage());
            e.printStackTrace();
		}
	}

	private void onBindSizeChanged() {
		try {
            int curInt = m_bindsizeSpinbox.getIntValue();
            // Same rule as onRowsChanged, compared against the last loaded or written bind size.
            if (curInt == m_initBindSize) {
                return;
            } else {
                long curValue = (new Integer(curInt)).longValue();
                // A failed setBindSize likewise leaves the baseline unchanged.
                _obj.setBindSize(curValue);
                m_initBindSize = curValue;
            }
		}
		catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.onBindSizeChanged(): " + e.getMessage());
            e.printStackTrace();
		}
		catch(VboValidateException e)
		{
            VxxtTRACE.out("VboValidateException VtonLoadAdvOptionsGenPage.onBindSizeChanged(): " + e.getMessage());
            e.printStackTrace();
		}
	}

	private void onReadSizeChanged() {
        try {
            int curInt = m_readsizeSpinbox.getIntValue();
            // Same rule as onRowsChanged, compared against the last loaded or written read size.
            if (curInt == m_initReadSize) {
                return;
            } else {
                long curValue = (new Integer(curInt)).longValue();
                // Only reached when the read size spin box exists, because events come only from
                // spin boxes that were created.
                _obj.setReadSize(curValue);
                m_initReadSize = curValue;
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.onReadSizeChanged(): " + e.getMessage());
            e.printStackTrace();
        } catch (VboValidateException e) {
            VxxtTRACE.out("VboValidateException VtonLoadAdvOptionsGenPage.onReadSizeChanged(): " + e.getMessage());
            e.printStackTrace();
        }
	}

	/**
		 * Handle component resized.
	 *
	 **/
	public void componentResized(ComponentEvent componentevent)
	{
	}
	/**
		 * Handle component moved.
	 *
	 **/
public void componentMoved(ComponentEvent componentevent)
	{
	}
	/**
		 * Handle component shown.
	 *
	 **/
public void componentShown(ComponentEvent componentevent)
	{
		// Puts focus back on the rows spin box whenever this page receives a component-shown
		// event.
		setInitialFocus();
	}
	/**
		 * Handle component hidden.
	 *
	**/
	public void componentHidden(ComponentEvent componentevent)
	{
	}
	public void setInitialFocus() {
		// The rows spin box is null until onCreatePage runs, so a call made earlier does nothing.
		if (m_rowsSpinbox != null)
			m_rowsSpinbox.requestFocus();
	}

/*=========================================================================*
 | DEBUG METHODS
 *=========================================================================*/
    private void _debug(String text) {
        VxxtTRACE.out(text);
    }
}
