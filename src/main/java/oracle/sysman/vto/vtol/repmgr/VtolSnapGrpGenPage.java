/*
 * Edits a snapshot group through a property page. onCreatePage builds the controls and wires their
 * listeners, and initializePage then fills them from the backend object, so the controls must
 * exist before initializePage runs. After loading, each listener callback writes one edit straight
 * back to the shared `obj` through its setter and marks the page modified. setObject can replace
 * `obj`, and every later load or edit uses whichever object it stored last.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSnapGrpGenPage extends VtolRMPropertyPage implements ItemListener , KeyListener
{

		//labels
		private LWLabel _gnameLabel;
		private LWLabel _linkLabel;
		private LWLabel _remarkLabel;

		//text component
		private VtxQuotedTextField _gnameField;
		private LWChoice m_linkChoice;
		private LWTextArea _remarkArea;

		//container
		private EwtContainer _propPanel;

		// checkbox
		private LWCheckboxGroup _checkBoxGroup;
		/**
		 * Both radio checkboxes share _checkBoxGroup, so turning one on turns the other off and
		 * only one propagation mode shows as chosen.
		 */
		private LWCheckbox _syncCB;
		private LWCheckbox _aSyncCB;

		/**
		 * Typed view of the backend snapshot group, read by initializePage and written by every
		 * change handler.
		 */
		private VbolSnapshotGroup obj;

		private static MessageBundle msgBundle = new MessageBundle("Vtol");
		private static MessageBundle msgBundle2 = new MessageBundle("Vtl");

		/**
		 * The page title comes from message 9001, and the same object goes to the base page and to
		 * the typed `obj` field.
		 */
		public VtolSnapGrpGenPage(VbolSnapshotGroup obj)
	{
			super(msgBundle.getMessage("9001",false), obj);
			this.obj = obj;
	}

		public void setObject(VboObject obj)
	{
			super.setObject(obj);
			// The base class takes a generic VboObject, so it is narrowed here to regain the
			// snapshot-group getters and setters the handlers call.
			this.obj = VbolSnapshotGroupHelper.narrow(obj);
	}

		/****************************************************************************/
		/*               EWT Callback method for UI initialization                      */
		/****************************************************************************/
		protected void onCreatePage()
	{
			_gnameLabel = new LWLabel(msgBundle.getMessage("3501",false) + ":", 1);
			_remarkLabel = new LWLabel(msgBundle.getMessage("8610",false), 1);
			_linkLabel = new LWLabel(msgBundle.getMessage("8611",false), 1);

			_propPanel = new EwtContainer();

			//gname
			_gnameField = new VtxQuotedTextField();

			//link to master
			m_linkChoice = new LWChoice();

			//remarks
			_remarkArea = new LWTextArea();
			// Long remarks wrap at word boundaries inside the scroll box rather than running past
			// the visible width.
			_remarkArea.setTextWrapper(WordWrapper.getTextWrapper());

			//checkbox
			_checkBoxGroup = new LWCheckboxGroup();
			_aSyncCB = new LWCheckbox(msgBundle.getMessage("6017",false), false, _checkBoxGroup);
			_syncCB = new LWCheckbox(msgBundle.getMessage("6018",false), false, _checkBoxGroup);

			// Item events from the radio pair and the link choice, and key events from the remark
			// area, all land in the dispatch methods below.
			_aSyncCB.addItemListener(this);
			_syncCB.addItemListener(this);
			m_linkChoice.addItemListener(this);
			_remarkArea.addKeyListener(this);

			// set layout manager
			setLayout(new GridBagLayout());
			_propPanel.setLayout(new GridBagLayout());

			// add checkboxes
			_addComponent(_propPanel, _aSyncCB,
					GridBagConstraints.CENTER, 0, 1, 1, 0,
					0, new Insets(5,
							5,
							5,
							5),
							0, 0,
							1.0d, 0.0d);
			_addComponent(_propPanel, _syncCB,
					GridBagConstraints.CENTER, 0, 1, 1, 1,
					0, new Insets(5,
							5,
							5,
							5),
							0, 0,
							1.0d, 0.0d);

			// set group box border
			BorderPainter bp =
					UIManager.createGroupBoxPainter(
							msgBundle.getMessage("4080",false));
			_propPanel.setBorderPainter(bp);

		// add components
		_gnameLabel.setLabelFor(_gnameField);
			_addComponent(this, _gnameLabel,
					GridBagConstraints.WEST, 0, 1, 1, 0,
					0, new Insets(5,
							5,
							5,
							5),
							0, 0,
							0.0d, 0.0d);
			_addComponent(this, _gnameField, GridBagConstraints.NORTH, 2,
					1, 2, 1, 0, new Insets(5,
							5,
							5,
							5),
							0, 0,
							1.0d, 0.0d);

			//add link to master
			_linkLabel.setLabelFor(m_linkChoice);

			_addComponent(this, _linkLabel,
					GridBagConstraints.WEST, 0, 1, 1, 0,
					1, new Insets(5,
							5, 5,
							5),
							0, 0,
							0.0d, 0.0d);
			_addComponent(this, m_linkChoice,
					GridBagConstraints.NORTH, 2, 1, 2,
					1, 1, new Insets(5,
							5, 2,
							5),
							0, 0,
							1.0d, 0.0d);

			// add checkboxes
			_addComponent(this, _propPanel,
					GridBagConstraints.NORTH, 1, 2, 3,
					0, 3, new Insets(5,
							5,
							5,
							5),
							0, 0,
							1.0d, 0.0d);

			//add remarks
			_remarkLabel.setLabelFor(_remarkArea);
			_addComponent(this, _remarkLabel,
					GridBagConstraints.NORTH, 2, 1, 3,
					0, 5, new Insets(5,
							5,
							0,
							5),
							0, 0,
							1.0d, 0.0d);
			ScrollBox scr_box = new ScrollBox(_remarkArea, 0,
					0);
			_addComponent(this, scr_box,
					GridBagConstraints.NORTH, 2, 3, 5,
					0, 6, new Insets(2,
							5, 5,
							5),
							0, 0,
							1.0d, 0.7d);
	}

		protected void initializePage()
	{
			try
	{
				// Loads the backend data in two init stages before any getter is used; the
				// VboInsufficientInitException catch below reports the case where the loaded data
				// was not enough.
				obj.init(1);
				obj.init(4);

				// The list is cleared first so a repeated initializePage call does not duplicate
				// entries.
				m_linkChoice.removeAll();
				String masterObj = obj.getLinkToMaster();
				// The current link is added first so it becomes the initial selection; with no
				// link set, nothing is preselected here.
				if (masterObj != null)
		{
					m_linkChoice.addItem(masterObj);
		}

				String[] list = obj.getPublicDBLinks();
				for (int i = 0; i < list.length; i++)
		{
					// Skips the current link so it is not listed twice, e.g. current "A" and
					// public links {A, B} give the choices A, B; with a null current link, equals
					// never matches and every public link is added.
					if (!list[i].equals(masterObj))
			{
						m_linkChoice.addItem(list[i]);
			}
		}

				// Only an existing group is loaded, and its name becomes read-only. A new group
				// keeps empty, editable fields apart from the link list.
				if (!obj.isCreating())
		{
					_gnameField.setText(obj.getObjectName());
					_gnameField.setEditable(false);

					_aSyncCB.setState(obj.getPropagationMode() == PropagationMode.ASYNCHRONOUS);
					// The synchronous box is set to the opposite of the asynchronous one, so any
					// mode other than ASYNCHRONOUS shows as synchronous.
					_syncCB.setState(!_aSyncCB.getState());
					_remarkArea.setText(obj.getSchemaComment());
		}
	} catch(VboInitFailureException ex)
	{
				// Each failure is reported to the user and the page is left with whatever controls
				// were filled before the exception.
				VxxtTRACE.out("Exception: " +
						"VtolSnapGrpGenPage.initializePage: " + ex.getMessage());

					ex.printStackTrace();
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							ex.getMessage());
	} catch(VboInsufficientInitException iex)
	{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							msgBundle.getMessage("2003",false));
	} catch (VdbSQLException vsex)
	{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							vsex.reason, vsex.sqlStmt);
	} catch (VdbLostConnectionException vex)
	{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							vex.reason);
	}
			// Help settings are applied whether or not loading succeeded.
			setHelpBook("master");
			setHelpTopic("VtolSnapGrpGenPage");
	}

		private void onPropagationMode()
	{
			try
	{
					// Called when either radio changes, so only the asynchronous box is read; with
					// it off, the mode is stored as SYNCHRONOUS.
					if (_aSyncCB.getState())
			{
						obj.setPropagationMode(PropagationMode.ASYNCHRONOUS);
			}
					else
			{
						obj.setPropagationMode(PropagationMode.SYNCHRONOUS);
			}
					setModified(true, true);
	}catch(VboInsufficientInitException iex)
	{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							msgBundle.getMessage("2003",false));
	}
	}

		private void onLinkChange()
	{
			try
	{
					// The selected database link becomes the group's link to master immediately,
					// with no separate apply step on this page.
					String _link = m_linkChoice.getSelectedItem();
					obj.setLinkToMaster(_link);
					setModified(true, true);
	}catch(VboInsufficientInitException iex)
	{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							msgBundle.getMessage("2003",false));
	}
	}

		private void onRemarkChange()
	{
			try
	{
					// Runs on every key release, so the stored comment tracks the text area as the
					// user types.
					String remark = checkForNull(_remarkArea.getText());
					obj.setSchemaComment(remark);
					setModified(true, true);
	}catch(VboInsufficientInitException iex)
	{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							msgBundle.getMessage("2003",false));
	}
	}

		public void itemStateChanged(ItemEvent evt)
	{
			if (evt.getSource() == _aSyncCB || evt.getSource() == _syncCB)
	{
					onPropagationMode();
	}
		else if (evt.getSource() == m_linkChoice)
	{
					onLinkChange();
	}
	}

		/**
		 * Key release is used because by then the typed character is already in the text area's
		 * contents.
		 */
		public void keyReleased(KeyEvent evt)
	{
			if (evt.getComponent() == _remarkArea)
	{
				onRemarkChange();
	}
	}

	// We do nothing on keyTyped and keyPressed
		public void keyTyped(KeyEvent evt)
	{
	}

		public void keyPressed(KeyEvent evt)
	{
	}

}
