/*
 * Schedule step of the template script wizard. It builds a start-date editor, an interval spin box
 * and a unit choice. When the page is validated, it writes the start date and the interval into
 * the shared VbolTemplateScript. The start date is stored in the ORCL_STD_FORMAT pattern, and the
 * interval becomes a SQL expression on sysdate whose divisor depends on the chosen unit.
 * onCreatePage must run before initializePage and wizardValidatePage, because both use the widgets
 * it creates. Navigation saves the current index in the wizard so that getPreviousPageIndex can
 * read it back and remove it.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the schedule page of the template script wizard.
 */

public class
VtolTemScriptWizSUSchedulePage
	extends 	VtolRMWizardPage
{
private ImageBundle     m_imgBundle;
private EwtContainer 	_controlPanel;
private EwtContainer 	_schedPanel;
private LWTextField		_nextDateField;
private LWTextField		_intervalField;
private MultiLineLabel	_label;
private DateEditor      _startDateEditor;
private NumericSpinBox 	_intervalSpinBox;
private LWChoice		_intervalUnitChoice;
private SimpleDateFormat _dateFormat;
private VbolTemplateScript m_obj;
private VtolTemScriptWizard m_wizObj;
private String 			_oracleDateFormat;

/**
 * Java pattern used only for showing the date in the start-date editor; the value stored on the
 * template script uses ORCL_STD_FORMAT instead.
 */
public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 =  "dd-MMM-yyyy hh:mm:ss a";
/**
 * Oracle pattern for the stored start date: two-digit day and month, four-digit year and a 24-hour
 * clock, so no AM/PM marker is needed.
 */
public static final String ORCL_STD_FORMAT =  "DD-MM-YYYY HH24:MI:SS";
private static MessageBundle msgBundle = MessageBundle.getMessageBundle ("Vtol");

public
VtolTemScriptWizSUSchedulePage(VbolTemplateScript templScriptObj, VtolTemScriptWizard wiz)
{
	// Passes null as the page object, and getObject likewise returns null for this page.
	super(msgBundle.getMessage("8717", false),null);
	m_obj = templScriptObj;
	m_wizObj = wiz;
}

// Sets the help identification information for this page.

protected void
setHelp()
{
	setHelpBook( "master" );
	setHelpTopic( "VtolTemScriptWizSUSchedulePage" );
}

protected void
onSetActive()
{
	super.onSetActive();
}

protected void 
initializePage()
{
	_oracleDateFormat = m_obj.getNLSTimestampFormat();
	// Defaults the interval to 1, so an untouched page stores one unit of whichever unit is
	// selected.
	_intervalSpinBox.setIntValue(1);
}

public void
setObject(VboObject obj)
{
}

protected VboObject
getObject()
{
	return null;
}

public void
wizardValidatePage(WizardEvent event)
{
	// Acts only on event ID 2000 for this page, so events for other wizard pages leave the
	// template script unchanged.
	if (event.getID() == 2000 && event.getPage() == this)
	{
		try
		{
			String formatString = new OracleDateFormat(ORCL_STD_FORMAT).format(_startDateEditor.getDate());
			m_obj.setStartDate(formatString);
		}
		catch(BadOracleDateFormatException e)
		{
			// A format failure is only traced; the start date on the template script is not set by
			// this call, and the interval below is still set.
			VxxtTRACE.out("Exception: VtolTemScriptWizSUSchedulePage.wizardValidatePage: "+e);
		}
		int intValue = _intervalSpinBox.getIntValue();
		// Index 0 is days, 1 hours, 2 minutes and 3 seconds, matching the order of the items added
		// in onCreatePage; any other index sets no interval.
		switch (_intervalUnitChoice.getSelectedIndex())
		{
			case 0:
			{
				m_obj.setInterval("/* "+ intValue + " days */ sysdate + "+intValue);
			}
			break;
			case 1:
			{
				// Hours are fractions of a day: 6 gives sysdate + 6/24, a quarter of a day.
				m_obj.setInterval("/* "+ intValue + " hours */ sysdate + "+intValue+"/24");
			}
			break;
			case 2:
			{
				// Minutes divide by 60*24 = 1440, so 30 gives sysdate + 30/(60*24), about 0.0208
				// of a day.
				m_obj.setInterval("/* "+ intValue + " minutes */ sysdate + "+intValue+"/(60*24)");
			}
			break;
			case 3:
			{
				// Seconds divide by 60*60*24 = 86400, so 45 gives sysdate + 45/(60*60*24).
				m_obj.setInterval("/* "+ intValue + " seconds */ sysdate + "+intValue+"/(60*60*24)");
			}
			break;
		}
	}
}

protected void
onCreatePage()
{
	_controlPanel = new EwtContainer();
	_schedPanel = new EwtContainer();
	_nextDateField = new  LWTextField();
	_intervalField = new LWTextField();
	_label = new MultiLineLabel(msgBundle.getMessage("8718", false));
	_label.setAlignment(Label.CENTER);
	_label.setTextWrapper(WordWrapper.getTextWrapper());
	// The start date defaults to the moment the page is created, in the default locale's calendar.
	Date today = new Date();
	Locale loc = Locale.getDefault();
	Calendar cal = Calendar.getInstance(loc);
	_dateFormat = new SimpleDateFormat(JAVA_EQUIVALENT_ORCL_DATE_FORMAT2, loc);
	_startDateEditor = new DateEditor(today, cal, _dateFormat);
	// Bounds the interval amount that wizardValidatePage writes into the expression to the range 0
	// to 500.
	_intervalSpinBox = new NumericSpinBox(0, 500);
	_intervalUnitChoice = new LWChoice();
	// These four additions must stay in this order, because the switch in wizardValidatePage maps
	// the selected index to days, hours, minutes and seconds.
	_intervalUnitChoice.addItem(msgBundle.getMessage("9505", false));
	_intervalUnitChoice.addItem(msgBundle.getMessage("9504", false));
	_intervalUnitChoice.addItem(msgBundle.getMessage("9503", false));
	_intervalUnitChoice.addItem(msgBundle.getMessage("9502", false));

	layoutComponents();
}

private void
layoutComponents()
{
	((EwtContainer) getContent()).setLayout(new GridBagLayout());
	_controlPanel.setLayout(new GridBagLayout());
	_schedPanel.setLayout(new GridBagLayout());

	LWLabel startDateLabel = new LWLabel(msgBundle.getMessage("3966", false)+":");
	// Ties the label to the editor so the label acts as the editor's caption.
	startDateLabel.setLabelFor(_startDateEditor);
	_addComponent(_schedPanel, startDateLabel,	GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5,0,5,5), 0, 0, 0, 0);
	_addComponent(_schedPanel, _startDateEditor,	GridBagConstraints.WEST, 2, 1, 2, 1, 0, new Insets(5,5,5,0), 0, 0, 1, 0);

	LWLabel intervalLabel = 	 new LWLabel(msgBundle.getMessage("3303", false)+":");
	intervalLabel.setLabelFor(_intervalSpinBox);
	_addComponent(_schedPanel, intervalLabel, GridBagConstraints.WEST, 0,1,1,0, 1, new Insets(5,0,5,5), 0,0,0,0);
	_addComponent(_schedPanel, _intervalSpinBox,	GridBagConstraints.WEST, 2,1,1,1, 1, new Insets(5,5,5,5), 0,0,1,0);
	_addComponent(_schedPanel, _intervalUnitChoice,	GridBagConstraints.WEST, 0,1,1,2, 1, new Insets(5,5,5,0), 0,0,0,0);

	_addComponent(_controlPanel, _label, GridBagConstraints.WEST, 1, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,30,0,30), 0, 0, 1, 1);
	_addComponent(_controlPanel, _schedPanel, GridBagConstraints.WEST, 1, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,30,10,30), 0, 0, 1, 0);

	EwtContainer content = (EwtContainer) getContent();
	// The content ends up in a BorderLayout with the control panel at the top, so the panel keeps
	// its preferred height instead of filling the page.
	content.setLayout(new BorderLayout());
	content.add(_controlPanel, BorderLayout.NORTH);
}

protected boolean
isStep()
{
	// Oracle Lite instantiation skips this page; otherwise the page appears only when the wizard's
	// m_hasSnapshot flag is set.
	if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
		return false;

	return m_wizObj.m_hasSnapshot;
}

public int
getNextPageIndex()
{
	int cur_index = getIndex();
	// Always continues to page index 6, whatever date or unit was chosen.
	int next_index = 6;
	// Saves this page's index first so that Back from the next page can return here.
	m_wizObj.saveCurrentPageIndex(cur_index);

	return next_index;
}

public int
getPreviousPageIndex()
{
	// Reads the previous index from the wizard and then asks the wizard to remove that entry,
	// pairing with saveCurrentPageIndex in getNextPageIndex.
	int returnVal = m_wizObj.getPreviousPageIndex();
	m_wizObj.removePreviousPageIndex();
	return returnVal;

}


} //end of class
