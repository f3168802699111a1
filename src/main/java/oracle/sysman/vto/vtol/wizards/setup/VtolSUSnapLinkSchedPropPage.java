/*
 * Edits the scheduling of one site's single database link and writes it back to the setup backend
 * object. The constructor builds the controls, lays them out and then loads them from the site
 * attributes. onRevert reloads those attributes from the backend by service name and refills the
 * controls. onApply turns the controls into a new LinkSchedDefaults and passes it back with
 * setDBLinkScheduling. This instance listens to every checkbox, button and editable field, and
 * each handler marks the page modified. Which option controls are shown depends on a database
 * version check made once during layout.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
 * This class represents the property sheet used for setting up database link
 * scheduling.
 */
public class VtolSUSnapLinkSchedPropPage extends VtolSUCustomPropPage implements
   ItemListener, ActionListener, KeyListener
{
   private LWTextField         _from;
   private LWTextField         _to;
   private EwtContainer        _schedPanel;
   private EwtContainer        _optionsPanel;
   private EwtContainer        _parallelPanel;
   private LWTextField         _nextDateField;
   private LWTextField         _intervalField;
   private NumberTextField     _processesField;
   private NumberTextField     _delaySecondsField;
   private NumberTextField     _batchSizeField;
   private LWCheckbox          _executeAsUserCB;
   private LWCheckbox          _propCB;
   private LWCheckbox          _stopOnErrorCB;
   private LWButton            _nextDateBtn;
   private LWButton            _intervalBtn;
   private LWLabel             _processesLabel;

   private BufferedFrame       m_frame;
   private VbolSetupWizObj     m_obj;
   private SiteAttributes  m_siteAttributes;

   /**
    * Starting value and unit handed to VtolIntervalDialog; both start at 1 and change only after
    * the dialog returns 0, so the dialog reopens with the last choice rather than anything parsed
    * from the interval field.
    */
   private int                 intervalVal = 1;
   private int                 intervalUnit= 1;

   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
   private VdbIDLSession       m_session;

   /**
    * Constructor.
    *
    * @param srcObject the backend object that is the "owner" of property sheet
    * @param siteAttributes the backend object for this site.
    * @param frame is the frame to use for this property page
    * @param session is the database connection session object
    */
   public VtolSUSnapLinkSchedPropPage(VbolSetupWizObj srcObject,
                                      SiteAttributes siteAttributes,
                                      BufferedFrame frame,
                                      VdbIDLSession session)
   {
      // The page title comes from message "7021" in the "Vtol" bundle.
      super(msgBundle.getMessage("7021",false), frame);

      m_frame = frame;
      m_siteAttributes = siteAttributes;
      m_obj = srcObject;
      m_session = session;

      // The order matters: layoutComponents and initControls both use the controls created here,
      // and layoutComponents reads m_siteAttributes for the version check, so the fields must be
      // assigned first.
      createControls();
      layoutComponents();
      initControls();
   }

   protected void onSetActive()
   {
      // After the base activation, the property sheet's help is pointed at the "master" book and
      // this page's topic.
      super.onSetActive();
      getPS().setHelpBook("master");
      getPS().setHelpTopic("VtolSUSnapLinkSchedPropPage");
   }

   protected void onRevert()
   {
      // The service name of the attributes currently held is the key used to fetch a fresh copy.
      String targetName = m_siteAttributes.credentials.service;

      // Replacing m_siteAttributes throws away any schedule applied to the old object, and
      // initControls then refills every control from the fetched values.
      m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj
         .getSiteAttributes(targetName));
      initControls();
   }

   protected void onApply()
   {
      //validate first
      if (m_siteAttributes.dblinks.length != 1)
      {
         // Only a site with exactly one link is written; with zero or several links, apply returns
         // without touching the backend.
         return;
      }
      // The link's current schedule is kept so that blank number fields fall back to it.
      LinkSchedDefaults current = m_siteAttributes.dblinks[0].scheduling;
      LinkSchedDefaults sched = new LinkSchedDefaults();

      // The next date and interval text are copied as typed; nothing here checks their format.
      sched.nextDate = _nextDateField.getText();
      sched.interval = _intervalField.getText();

      // An empty number field keeps the link's current value; otherwise it must hold a decimal
      // integer, or Integer parsing throws NumberFormatException. delaySeconds keeps the Integer
      // object, while parallelism and batch size take int.
      sched.delaySeconds = _parseField(_delaySecondsField, current.delaySeconds);
      sched.bStopOnError = _stopOnErrorCB.getState();

      // parallelism and batchSize are ints, so they are boxed to reuse _parseField and then
      // unboxed; for example, a blank processes field with a current parallelism of 4 gives 4, and
      // " 2 " gives 2.
      sched.parallelism = _parseField(_processesField,
                                      new Integer(current.parallelism)).intValue();
      sched.batchSize = _parseField(_batchSizeField,
                                    new Integer(current.batchSize)).intValue();
      sched.bExecuteAsUser = _executeAsUserCB.getState();

      // The new schedule replaces the one in the array element, and the whole dblinks array is
      // then sent, keyed by the site's service name.
      m_siteAttributes.dblinks[0].scheduling = sched;
      m_obj.setDBLinkScheduling(m_siteAttributes.credentials.service, m_siteAttributes.dblinks);
   }

   /**
    * Surrounding spaces are removed first, so " 12 " yields 12 and a field of only spaces counts
    * as empty and returns current unchanged.
    */
   private Integer _parseField(NumberTextField field, Integer current)
   {
      String text = field.getText().trim();
      return (text.length() == 0) ? current : new Integer(text);
   }

   /**
    * Nothing is filled when m_siteAttributes is null; when the site has a link count other than
    * one, only the From field is set.
    */
   private void initControls()
   {
      if (m_siteAttributes != null)
      {
         _from.setText(m_siteAttributes.credentials.service);
         DBLinkAttributes dblinks[] = m_siteAttributes.dblinks;

         if (dblinks.length == 1)
         {
            _to.setText(dblinks[0].serviceName);
            LinkSchedDefaults sched = dblinks[0].scheduling;

            _nextDateField.setText(sched.nextDate);
            _intervalField.setText(sched.interval);
            _delaySecondsField.setText("" + sched.delaySeconds); 
            _stopOnErrorCB.setState(sched.bStopOnError);

            //invalidate the number of processes if setting is at sequential,
            //also disable the check and the label that associates it
            _processesField.setText("" + sched.parallelism);
            // A parallelism above zero means parallel propagation, so the checkbox is ticked and
            // the processes controls are enabled; zero or less shows the count but disables its
            // field and label and clears the checkbox.
            if (sched.parallelism > 0)
            {
               _processesLabel.setEnabled(true);
               _processesField.setEnabled(true);
               _propCB.setState(true);
            }
            else
            {
               _processesLabel.setEnabled(false);
               _processesField.setEnabled(false);            
               _propCB.setState(false);
            }
            
            _batchSizeField.setText("" + sched.batchSize);
            _executeAsUserCB.setState(sched.bExecuteAsUser);
         }
      }
   }

   /**
    * From and To are read-only because they only show the two ends of the link. All three
    * checkboxes, both buttons and the five editable fields share this page as their listener, so
    * the handlers below tell them apart by event source.
    */
   private void createControls()
   {
      _from = new LWTextField();
      _from.setEditable(false);
      _to = new LWTextField();
      _to.setEditable(false);

      _schedPanel = new EwtContainer();
      _optionsPanel = new EwtContainer();
      _parallelPanel = new EwtContainer();

      _nextDateField = new LWTextField();
      _intervalField = new LWTextField();
      _processesField = new NumberTextField();
      _delaySecondsField = new NumberTextField();
      _batchSizeField = new NumberTextField();

      _processesLabel = new LWLabel(msgBundle.getMessage("3894", false) + ":");
      _propCB = new LWCheckbox(msgBundle.getMessage("3890", false));
      _stopOnErrorCB = new LWCheckbox(msgBundle.getMessage("3891", false));

      _executeAsUserCB = new LWCheckbox(msgBundle.getMessage("3841", false));

      // Both buttons get the same label from message "9056"; actionPerformed tells them apart by
      // reference, not by text.
      _nextDateBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");
      _intervalBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");

      _propCB.addItemListener(this);
      _stopOnErrorCB.addItemListener(this);
      _executeAsUserCB.addItemListener(this);

      _nextDateBtn.addActionListener(this);
      _intervalBtn.addActionListener(this);

      _intervalField.addKeyListener(this);
      _nextDateField.addKeyListener(this);
      _delaySecondsField.addKeyListener(this);
      _processesField.addKeyListener(this);
      _batchSizeField.addKeyListener(this);
   }

   /**
    * Builds three bordered groups: a schedule group with a row each for next date and interval
    * (label, field, button); a parallel group with the checkbox and the process count; and an
    * options group. The page itself stacks the From and To rows, the schedule group and the
    * options group.
    */
   private void layoutComponents()
   {
      setLayout(new GridBagLayout());
      _schedPanel.setLayout(new GridBagLayout());
      _optionsPanel.setLayout(new GridBagLayout());
      _parallelPanel.setLayout(new GridBagLayout());

      LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage("3302", false) + ":");
      nextDateLabel.setLabelFor(_nextDateField);
      _addComponent(_schedPanel, nextDateLabel, 17, 0,
                    1, 1, 0, 0, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);
      _addComponent(_schedPanel, _nextDateField, 17, 2,
                    1, 4, 1, 0,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      _addComponent(_schedPanel, _nextDateBtn, 17, 0, 1,
                    1, 5, 0, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);

      LWLabel intervalLabel = new LWLabel(msgBundle.getMessage("3303", false) + ":");
      intervalLabel.setLabelFor(_intervalField);
      _addComponent(_schedPanel, intervalLabel, 17, 0,
                    1, 1, 0, 1, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);
      _addComponent(_schedPanel, _intervalField, 17, 2,
                    1, 4, 1, 1,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      _addComponent(_schedPanel, _intervalBtn, 17, 0, 1,
                    1, 5, 1, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);

      BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle
         .getMessage("9355", false));
      _schedPanel.setBorderPainter(painter);

      _addComponent(_parallelPanel, _propCB, 17, 2, 1, 1,
                    0, 0, new Insets(5, 5, 5, 5),
                    0, 0, 1.0, 0.0);

      _processesLabel.setLabelFor(_processesField);

      _addComponent(_parallelPanel, _processesLabel, 17, 0,
                    1, 1, 1, 0, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);
      _addComponent(_parallelPanel, _processesField, 17, 2,
                    1, 1, 2, 0, new Insets(5, 5, 5, 5),
                    0, 0, 1.0, 0.0);
      

      painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3890",
                                                                     false));
      _parallelPanel.setBorderPainter(painter);

      LWLabel delayLabel = new LWLabel(msgBundle.getMessage("3892", false) +
                                       ":");
      delayLabel.setLabelFor(_delaySecondsField);
      _addComponent(_optionsPanel, delayLabel, 17, 0, 1,
                    1, 0, 0, new Insets(5, 5, 5, 5), 0, 0,
                    0.0, 0.0);
      _addComponent(_optionsPanel, _delaySecondsField, 17,
                    0, 1, 1, 1, 0, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);

      _addComponent(_optionsPanel, _stopOnErrorCB, 17, 2,
                    1, 1, 3, 0, new Insets(5, 5, 5, 5), 0,
                    0, 1.0, 0.0);

      // Starts false, so if the version check throws, the error is shown and the batch size layout
      // below is used.
      boolean db80Version = false;
      try
      {
         db80Version = m_obj.compareDBVersion(m_siteAttributes.credentials.service,
                                              "8.0");
      }
      catch (VdbLostConnectionException vde)
      {
         VtolUtility.displayError(m_frame, vde.reason);
      }
      catch (VdbSQLException sqle)
      {
         VtolUtility.displayError(m_frame, sqle.reason, sqle.sqlStmt);
      }

      //if the db version is pre 8.0 then no need to show parallelism
      //options at all
      if (db80Version)
      {
         // When the version check returns true, the whole parallel group is nested inside the
         // options group, and the batch size and execute-as-user controls are never added to the
         // page.
         _addComponent(_optionsPanel, _parallelPanel, 17,
                       3, 1, 4, 0, 1,
                       new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      }
      else
      {
         /** Older versions show the batch size and execute as user
          *  options instead
          */
         LWLabel batchSizeLabel = new LWLabel(msgBundle.getMessage("3840",
                                                                   false) +
                                              ":");
         // The batch size field and execute-as-user checkbox still exist and are still read and
         // written by initControls and onApply, even in the branch where they are not laid out.
         batchSizeLabel.setLabelFor(_batchSizeField);
         _addComponent(_optionsPanel, batchSizeLabel, 17,
                       0, 1, 1, 0, 1,
                       new Insets(5, 5, 5, 5), 0, 0, 0, 0);
         _addComponent(_optionsPanel, _batchSizeField, 17,
                       2, 1, 1, 1, 1,
                       new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

         _addComponent(_optionsPanel, _executeAsUserCB, 17,
                       2, 1, 1, 2, 1,
                       new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      }

      painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3893",
                                                                     false));
      _optionsPanel.setBorderPainter(painter);

      // The From and To labels sit on their own rows above their read-only fields, with smaller
      // gaps between a label and its field.
      LWLabel label = new LWLabel(msgBundle.getMessage("7060", false) + ":");
      label.setLabelFor(_from);
      _addComponent(this, label, 17, 0, 1, 2,
                    0, 0, new Insets(5, 5, 0, 5), 0, 0,
                    0.0, 0.0);
      _addComponent(this, _from, 17, 2, 1, 2,
                    0, 1, new Insets(2, 5, 5, 5), 0,
                    0, 1.0, 0.0);

      label = new LWLabel(msgBundle.getMessage("7061", false) + ":");
      label.setLabelFor(_to);
      _addComponent(this, label, 17, 0, 1, 2,
                    0, 2, new Insets(5, 5, 0, 5), 0, 0,
                    0.0, 0.0);
      _addComponent(this, _to, 17, 2, 1, 2,
                    0, 3, new Insets(2, 5, 0, 5), 0,
                    0, 1.0, 0.0);

      _addComponent(this, _schedPanel, 17, 2, 1, 2,
                    0, 4, new Insets(2, 5, 0, 5), 0,
                    0, 1.0, 0.0);
      // The options group is added last, below the schedule group.
      _addComponent(this, _optionsPanel, 18, 2, 1, 2,
                    0, 5, new Insets(2, 5, 0, 5), 0, 0,
                    1.0, 1.0);
   }

   /**
    * Opens the scheduler calendar with the field's current text and the backend's Oracle date
    * format. If that format is rejected, the stack trace is printed and the dialog still opens,
    * given a null format.
    */
   private void onNextDate()
   {
      String old = _nextDateField.getText();
      String res = null;

      OracleDateFormat fmt = null;

      try
      {
         fmt = new OracleDateFormat(m_obj.getOracleDateFormat());
      }
      catch (BadOracleDateFormatException be)
      {
         be.printStackTrace();
      }

      res = VtxCalendarDialog.schedulerDialog(m_frame,
                                              _nextDateField.getText(), fmt);

      // A null result leaves the field untouched. Otherwise the text is always set, but the page
      // is marked modified only when it differs from the old text.
      if (res != null)
      {
         _nextDateField.setText(res);
         if (!res.equals(old))
            setModified(true);
      }
   }

   private void onInterval()
   {
      String old = _intervalField.getText();
      VtolIntervalDialog dlg = new VtolIntervalDialog(m_frame, intervalVal,
                                                       intervalUnit);

      // Only a result of 0 from doModal is taken as acceptance; any other value leaves the field
      // and the stored value and unit as they were.
      if (dlg.doModal() == 0)
      {
         String interval = dlg.getInterval();
         _intervalField.setText(interval);

         if (!interval.equals(old))
            setModified(true);

         // The chosen value and unit are kept for the next time the dialog is opened.
         intervalVal = dlg.getIntervalVal();
         intervalUnit = dlg.getIntervalUnit();
            
      }
   }

   // ActionListener methods
   public void actionPerformed(ActionEvent ev)
   {
      // Both buttons route here; any other source is ignored.
      if (ev.getSource() == _nextDateBtn)
         onNextDate();
      else if (ev.getSource() == _intervalBtn)
         onInterval();
   }

   // ItemListener methods
   public void itemStateChanged(ItemEvent event)
   {
      // Unchecking the parallel box writes "0" into the process count so that onApply stores
      // parallelism 0, which initControls treats as sequential. Checking it only re-enables the
      // field and keeps whatever text it holds.
      if (event.getSource() == _propCB)
      {
         boolean state = _propCB.getState();
         //set processes to 0 - Sequential
         if (!state)
            _processesField.setText("0");
         _processesLabel.setEnabled(state);
         _processesField.setEnabled(state);
      }

      // Any checkbox change, including stop-on-error and execute-as-user, marks the page modified.
      setModified(true);
   }

   // KeyListener events
   public void keyReleased(KeyEvent event)
   {
      // Any key released in one of the five editable fields marks the page modified, even a key
      // such as an arrow that leaves the text unchanged.
      if (event.getComponent() == _processesField ||
          event.getComponent() == _delaySecondsField ||
          event.getComponent() == _intervalField ||
          event.getComponent() == _nextDateField ||
          event.getComponent() == _batchSizeField)
         setModified(true);
   }

   /**
    * Left empty; keyReleased alone is enough to track edits.
    */
   public void keyTyped(KeyEvent event)
   {
   }

   public void keyPressed(KeyEvent event)
   {
   }
}
