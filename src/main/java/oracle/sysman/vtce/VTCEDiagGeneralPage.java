/*
 * A property page for diagnostic events that extends the general event page: it builds its
 * controls only in context 4, keeps a snapshot of the operation and context taken at
 * initialization, and restores that snapshot whenever configureDisplay runs.
 * configureDisplayRegisteredEvent instead forces a locked registered-event view. doValidation
 * checks the event name, the destinations and the tasks, collecting every problem in one
 * ValidationObject.
 */
package oracle.sysman.vtce;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.VxxSecurityException;

public class VTCEDiagGeneralPage extends VTCEGeneralPage {
	VtceDiagEvent m_vtceDiagEvent;
	VtcxPageConfiguration m_vtcxPageConfigurationOrig;

	public VTCEDiagGeneralPage(String label_p, VtceDiagEvent vtceDiagEvent_p) {
		super(label_p, vtceDiagEvent_p);
		m_vtceDiagEvent = vtceDiagEvent_p;
		// Tab 2 is the parameters page for doValidation, which reads it from tab m_paramPageIndex
		// and reads the tasks page from tab 1.
		setParamPageIndex(2);
	}

	protected void initializePage() throws VtoException {
		super.initializePage();

		// The snapshot is taken after super.initializePage, so it holds the operation and context
		// as the base class left them, and configureDisplaySetThreshold copies them back later.
		m_vtcxPageConfigurationOrig = new VtcxPageConfiguration(myConfiguration.operation, myConfiguration.context);

		// Controls are built only for context 4 with operation 0 or 1; any other combination
		// leaves them unbuilt.
		switch (myConfiguration.operation) {
		case 0:
			switch (myConfiguration.context) {
			case 4:
				this.initControls();
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (myConfiguration.context) {
			case 4:
				this.initControls();
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Restores the page configuration saved when the page was initialized
	 */
	public void configureDisplaySetThreshold() {
		if (m_vtcxPageConfigurationOrig != null) {
			myConfiguration.operation = m_vtcxPageConfigurationOrig.operation;
			myConfiguration.context = m_vtcxPageConfigurationOrig.context;
		}
	}

	public void configureDisplayRegisteredEvent() {
		// Operation 0 and context 5 are forced before super.configureDisplay so the base layout is
		// built for that mode, and the input fields are then disabled.
		myConfiguration.operation = 0;
		myConfiguration.context = 5;
		super.configureDisplay();
		// The OS choice field may be absent, so it alone is null-checked.
		if (this.getOSChoiceField() != null) {
			this.getOSChoiceField().setEnabled(false);
		}
		this.getDestinationTypeField().setEnabled(false);
		this.getSelectionComponent().setEnabled(false);
		this.getPS().getTabPanel().getPage(0).getContent().validate();
	}

	protected void configureDisplay() {
		// A redisplay only restores the saved operation and context and does not call
		// super.configureDisplay.
		this.configureDisplaySetThreshold();
	}

	/**
	 * The user has completed the visiting the tabbed pages and wishes to
	 * commit the changes to the persistent store. Validate that the entered
	 * values are valid.
	 * @return status of validation
	 * @see ValidationObject
	 */
	public ValidationObject doValidation() {
		ValidationObject validator_l = new ValidationObject();
		int status_l = 0;
		int parentStatus_l = this.m_client.m_serverObj.getOpStatusIncomplete();

		boolean m_bSubmitRequired_l = false;

		try {
			// The event name is validated only when the sheet reports isSubmit(); the negated flag
			// also forces a tasks check further down.
			m_bSubmitRequired_l = !(((VtceDiagEventPropSheet) this.getPS()).isSubmit());

			if (!m_bSubmitRequired_l) {
				this.validateEventName(validator_l);
			}

			if (this.m_description == null) {
				// this permits saving if the description is blank
				this.m_description = "";
			}

			try {
				this.m_client.m_serverObj.setOpStatusIncomplete(status_l);
			} catch (VxxSecurityException exc_l) {
				AppAlert alert_l = new AppAlert(this.m_client.getFrame(), 2, 1);
				alert_l.setMessage(this.m_msgBundle.getMessage("1234", true));
				alert_l.runAlert();
				alert_l = null;
			}

			// Destinations are validated only when none have been entered.
			if (getJEDestination().getDataCount() == 0) {
				parentStatus_l = validateDestinations(validator_l, parentStatus_l, true);
			}

			// validate the tasks page against the parameters page
			VtcxBasePropertyPage paramPage_l = (VtcxBasePropertyPage) this.getPS().getTabPanel().getPage(this.m_paramPageIndex).getContent();

			// Tasks are checked when the sheet is submitting or when the parameters page still
			// needs initialization, and that same condition is passed on to validateTasks.
			if (!m_bSubmitRequired_l || paramPage_l.isInitNeeded()) {
				((VtcxTasksPage) this.getPS().getTabPanel().getPage(1).getContent()).validateTasks(validator_l, paramPage_l, parentStatus_l, paramPage_l
						.isInitNeeded()
						|| m_bSubmitRequired_l);
			}
		} catch (NullPointerException exc_l) {
			// call stack display is supressed
		}

		return validator_l;

	}

}
