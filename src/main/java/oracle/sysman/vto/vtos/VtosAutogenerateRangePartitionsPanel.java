/*
 * Builds and drives a wizard page that sets up automatic range partitioning for a table or an
 * index, bound to the partitioned-storage object given to the constructor. createDataPanel
 * assembles two cards, one for a DATE partition column and one for a numeric column, with a
 * max-value choice below them; onSetActive picks the card from the column datatype and loads the
 * object's values into the fields. Edits flow back one field at a time: losing focus on a text
 * field, or selecting in the frequency list or the max-value buttons, calls the matching setter on
 * the object. validatePanel copies the chosen lowest date, checks that the visible card's required
 * fields are filled, and asks for confirmation when the object is already partitioned.
 * createDataPanel must run before any method that reads or writes the fields, since they stay null
 * until then.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The panel registers itself as focus listener on every text field and as item listener on the
 * frequency list and both max-value buttons, so all edits arrive through focusLost and
 * itemStateChanged.
 */
public class VtosAutogenerateRangePartitionsPanel extends EwtContainer implements FocusListener, ItemListener, KeyListener {
    // Msg Bundle
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Partitioned storage object that every getter and setter in this panel targets; it is null
     * only after the no-argument constructor.
     */
    private VbosPartitionedStorage obj;
    private VtosSchemaSQLList sqlList;
    private VbosTabColumnList tabColumns;
    private VbosIndColumnList indColumns;
    /**
     * One layout instance is shared by the date card, the number card and the max-value panel;
     * GridBagLayout keeps constraints per component, so the three containers do not overwrite each
     * other's constraints.
     */
    private GridBagLayout gbl = new GridBagLayout();
    /**
     * The date-card and number-card fields below come in pairs that are loaded with the same
     * object value, so switching cards shows consistent numbers.
     */
    private VtxValidatedNumberField rangefieldDate = null;
    private VtxValidatedNumberField rangefieldNumber = null;
    private VtxValidatedNumberField partitionsfieldDate = null;
    private VtxValidatedNumberField partitionsfieldNumber = null;
    private LWChoice rangeFrequency = null;
    private DateEditor datefield = null;
    private VtaCalendar datecalendar = null;
    /**
     * Holds the two cards under the names "DatePanel" and "NumberPanel", which onSetActive uses to
     * choose the visible one.
     */
    private EwtContainer cardPanel = null;
    private VtxValidatedNumberField datafield = null;
    private EwtContainer dataPanel = null;
    /**
     * The two max-value buttons share one checkbox group, so selecting one clears the other.
     */
    private LWCheckbox noMaxvalueChkbox = null;
    private LWCheckbox yesMaxvalueChkbox = null;

    /**
     * Leaves obj and the column lists null; of the methods here, only setDataWithoutValidation
     * checks obj for null before using it.
     */
    public VtosAutogenerateRangePartitionsPanel() {
        super();
    }

    /**
     * The index is stored in the same obj field as a table would be, so the rest of the panel
     * treats both kinds alike through the partitioned-storage type.
     */
    public VtosAutogenerateRangePartitionsPanel(VbosIndex obj, VbosIndColumnList indColumns) {
        super();
        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
        this.indColumns = indColumns;
    }

    public VtosAutogenerateRangePartitionsPanel(VbosTable obj, VbosTabColumnList tabColumns) {
        super();
        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
        this.tabColumns = tabColumns;
    }

    /**
     * Both cards are built first so their fields exist, then the card container goes to the north
     * of dataPanel and the max-value panel fills the centre.
     */
    public EwtContainer createDataPanel() {
        EwtContainer date = createCardPanelDateType();
        EwtContainer number = createCardPanelNumberType();
        dataPanel = new EwtContainer();
        dataPanel.setLayout(new BorderLayout());
        cardPanel = new EwtContainer();
        cardPanel.setLayout(new CardLayout());

        cardPanel.add(date, "DatePanel");
        cardPanel.add(number, "NumberPanel");
        dataPanel.add(cardPanel, "North");

        // Must come after dataPanel is assigned, because addMaxValuePanel adds itself to dataPanel
        // and reads obj to set the buttons.
        addMaxValuePanel();

        return dataPanel;
    }

    public EwtContainer getDataPanel() {
        return dataPanel;
    }


    /**
     * Lays out three groups on one grid: a lowest-date row, a range row with its frequency list,
     * and a partition-count row, each under a heading that spans the full width.
     */
    private EwtContainer createCardPanelDateType() {
        LWLabel label;
        EwtContainer panel = new EwtContainer();
        panel.setLayout(gbl);

        // GridBagConstraints.REMAINDER as width ends the row, so each heading sits alone on its
        // line; -1 for gridx and gridy is GridBagConstraints.RELATIVE, placing the component after
        // the previous one.
        _addComponent(panel,
                      new LWLabel(m_msgBundle.getMessage("5631", false)), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        label = new LWLabel(m_msgBundle.getMessage("5632", false));
        _addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 20, 0, 0), 0, 0,
                      0.0, 0.0);

        // Long date format of the default locale
        SimpleDateFormat fmt =
            (SimpleDateFormat)DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.getDefault());


        datefield = new DateEditor(); // Display the date
        datefield.setDateFormat(fmt);
        _addComponent(panel, datefield, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0,
                      0.0, 0.0);

        label.setLabelFor(datefield);

        // Empty filler label with weightx 1.0 closes the date row and takes up spare width,
        // keeping the date editor at its own size.
        _addComponent(panel, new LWLabel(), GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
                      GridBagConstraints.REMAINDER, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);


        _addComponent(panel, new LWLabel(m_msgBundle.getMessage("5633", false)), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        label = new LWLabel(m_msgBundle.getMessage("5634", false));
        _addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 20, 0, 0), 0, 0,
                      0.0, 0.0);

        rangefieldDate = new VtxValidatedNumberField();
        rangefieldDate.addFocusListener(this);

        _addComponent(panel, rangefieldDate, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                      new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);

        label.setLabelFor(rangefieldDate);

        rangeFrequency = new LWChoice();
        rangeFrequency.addItemListener(this);

        rangeFrequency.addItem(m_msgBundle.getMessage("5635", false));
        rangeFrequency.addItem(m_msgBundle.getMessage("5636", false));
        rangeFrequency.addItem(m_msgBundle.getMessage("5637", false));
        rangeFrequency.addItem(m_msgBundle.getMessage("5638", false));

        // The second frequency item is the default until onSetActive selects the object's stored
        // frequency.
        rangeFrequency.select(1);

        _addComponent(panel, rangeFrequency, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, -1, -1,
                      new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);



        _addComponent(panel, new LWLabel(m_msgBundle.getMessage("5639", false)), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        label = new LWLabel(m_msgBundle.getMessage("5640", false));
        _addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 20, 0, 0), 0, 0,
                      0.0, 0.0);

        // The field is created only if absent, so the same partition-count field object is reused
        // if this card is built again.
        if (partitionsfieldDate == null) {
            partitionsfieldDate = new VtxValidatedNumberField();
        }
        partitionsfieldDate.addFocusListener(this);

        _addComponent(panel, partitionsfieldDate, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
                      1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);


        label.setLabelFor(partitionsfieldDate);

        return panel;

    }

    /**
     * Same grid pattern as the date card but with three plain number fields, lowest value, range
     * and partition count, and no frequency list.
     */
    private EwtContainer createCardPanelNumberType() {

        LWLabel label;
        EwtContainer panel = new EwtContainer();
        panel.setLayout(gbl);

        _addComponent(panel, new LWLabel(m_msgBundle.getMessage("5656", false)), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        label = new LWLabel(m_msgBundle.getMessage("5641", false));
        _addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 20, 0, 0), 0, 0,
                      0.0, 0.0);

        datafield = new VtxValidatedNumberField();
        datafield.addFocusListener(this);

        _addComponent(panel, datafield, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, -1, -1,
                      new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0);

        label.setLabelFor(datafield);


        _addComponent(panel, new LWLabel(m_msgBundle.getMessage("5657", false)), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        label = new LWLabel(m_msgBundle.getMessage("5634", false));
        _addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 20, 0, 0), 0, 0,
                      0.0, 0.0);

        rangefieldNumber = new VtxValidatedNumberField();
        rangefieldNumber.addFocusListener(this);

        _addComponent(panel, rangefieldNumber, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, -1,
                      -1, new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0);

        label.setLabelFor(rangefieldNumber);

        _addComponent(panel, new LWLabel(m_msgBundle.getMessage("5639", false)), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        label = new LWLabel(m_msgBundle.getMessage("5640", false));
        // A width of -1 is GridBagConstraints.RELATIVE, making this label the next-to-last item so
        // the field after it takes the rest of the row.
        _addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 20, 0, 0), 0, 0,
                      0.0, 0.0);

        partitionsfieldNumber = new VtxValidatedNumberField();
        partitionsfieldNumber.addFocusListener(this);

        _addComponent(panel, partitionsfieldNumber, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
                      GridBagConstraints.REMAINDER, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0);

        label.setLabelFor(partitionsfieldNumber);

        return panel;

    }

    /**
     * Fills one GridBagConstraints from the arguments and registers it for comp in the container's
     * own layout, which must be a GridBagLayout or the cast throws ClassCastException. Note that
     * gridheight comes before gridwidth, so callers passing 1 then REMAINDER get a height of one
     * row and the full remaining width.
     */
    private void _addComponent(Container c, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy,
                               Insets insets, int ipadx, int ipady, double weightx, double weighty) {

        GridBagLayout gbl = (GridBagLayout)c.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbl.setConstraints(comp, gbc);
        c.add(comp);
    }

    /**
     * Builds the heading and the two max-value buttons, docks them in the centre of dataPanel,
     * then sets the buttons from the object so the initial selection reflects its stored state.
     */
    private void addMaxValuePanel() {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(gbl);

        _addComponent(panel,
                      new LWLabel(m_msgBundle.getMessage("5642", false)), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, -1, -1, new Insets(15, 10, 10, 10), 0, 0, 1.0, 0.0);

        LWCheckboxGroup group = new LWCheckboxGroup();
        noMaxvalueChkbox = new LWCheckbox(m_msgBundle.getMessage("5643", false), group, true);
        noMaxvalueChkbox.addItemListener(this);
        _addComponent(panel, noMaxvalueChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1,
                      -1, new Insets(5, 20, 0, 0), 0, 0, 0.0, 0.0);


        yesMaxvalueChkbox = new LWCheckbox(m_msgBundle.getMessage("5644", false), group, true);
        yesMaxvalueChkbox.addItemListener(this);
        // weighty 1.0 on the last button takes all spare vertical space, pushing the rows above to
        // the top of the panel.
        _addComponent(panel, yesMaxvalueChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                      -1, -1, new Insets(10, 20, 0, 0), 0, 0, 0.0, 1.0);

        dataPanel.add(panel, BorderLayout.CENTER);

        // If isMaxValueExists throws, the exception is only traced and the buttons keep the states
        // given at construction.
        try {
            boolean exists;
            exists = obj.isMaxValueExists();
            yesMaxvalueChkbox.setState(exists);
            noMaxvalueChkbox.setState(!exists);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }

    }

    /**
     * Each time the page becomes active, the card is chosen from the partition column datatype and
     * the range, lowest date, partition count and frequency are reloaded from the object.
     */
    protected void onSetActive() {
        try {
            String dataType = obj.getPartitionColumnDatatype();
            // Only the exact string "DATE" selects the date card; any other datatype, for example
            // "NUMBER", shows the numeric card.
            if (dataType.equals("DATE")) {
                ((CardLayout)cardPanel.getLayout()).show(cardPanel, "DatePanel");
            } else {
                ((CardLayout)cardPanel.getLayout()).show(cardPanel, "NumberPanel");
            }
            // Revalidating after the card switch makes the container lay out the newly shown card.
            cardPanel.validate();
            int range = obj.getPartitionRange();
            Integer range1 = new Integer(range);

            // The same text goes into both range fields, so a range of 7 reads "7" on whichever
            // card is visible.
            String rangestr = range1.toString();
            rangefieldDate.setText(rangestr);
            rangefieldNumber.setText(rangestr);

            datecalendar =
                    new VtaCalendar(obj.getPartitionLowestDateYear(), obj.getPartitionLowestDateMonth(), obj.getPartitionLowestDateDay(),
                                    0, 0, 0);

            datefield.setCalendar(datecalendar);

            int partitions = obj.getPartitionNumber();
            Integer partitions1 = new Integer(partitions);

            String partitionsstr = partitions1.toString();
            partitionsfieldDate.setText(partitionsstr);
            partitionsfieldNumber.setText(partitionsstr);

            // The frequency is selected from the object's stored value, overriding the default
            // second item set when the list was built.
            rangeFrequency.select(obj.getPartitionRangeFrequency());
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }

    }

    /**
     * Loads every field from the object, including the lowest numeric value and the max-value
     * buttons, but unlike onSetActive it does not switch cards or set the frequency. Because all
     * loads share one outer try, a getter that throws leaves the fields after it with their
     * previous contents.
     */
    protected void initializePanel() {
        try {

            int range = obj.getPartitionRange();
            Integer range1 = new Integer(range);

            String rangestr = range1.toString();
            rangefieldDate.setText(rangestr);
            rangefieldNumber.setText(rangestr);

            datecalendar =
                    new VtaCalendar(obj.getPartitionLowestDateYear(), obj.getPartitionLowestDateMonth(), obj.getPartitionLowestDateDay(),
                                    0, 0, 0);
            datefield.setCalendar(datecalendar);

            int partitions = obj.getPartitionNumber();
            Integer partitions1 = new Integer(partitions);

            String partitionsstr = partitions1.toString();
            partitionsfieldDate.setText(partitionsstr);
            partitionsfieldNumber.setText(partitionsstr);

            int data = obj.getPartitionLowestNumberValue();
            Integer data1 = new Integer(data);
            String datastr = data1.toString();
            datafield.setText(datastr);


            // This inner try lets a failure in isMaxValueExists be traced on its own, after all
            // the text fields have already been loaded.
            try {
                boolean exists;
                exists = obj.isMaxValueExists();

                yesMaxvalueChkbox.setState(exists);
                noMaxvalueChkbox.setState(!exists);
            } catch (VboInsufficientInitException vboeI) {
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
                VxxtTRACE.stackTrace(vboeI);
            }
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }

    }

    public void focusGained(FocusEvent event) {
    }

    /**
     * Each field is matched by identity, so only the field that lost focus pushes its value. The
     * date and number copies of range and partition count call the same setters, so the copy
     * edited last decides the object's value.
     */
    public void focusLost(FocusEvent event) {
        if (event.getComponent() == rangefieldDate) {
            onChangedRangefieldDate();
        }
        if (event.getComponent() == rangefieldNumber) {
            onChangedRangefieldNumber();
        }
        if (event.getComponent() == partitionsfieldDate) {
            onChangedPartitionsfieldDate();
        }
        if (event.getComponent() == partitionsfieldNumber) {
            onChangedPartitionsfieldNumber();
        }
        if (event.getComponent() == datafield) {
            onChangedDatafield();
        }
    }

    /**
     * The parsed text goes straight to the setter, so an emptied field sends -1 and unparsable
     * text sends Integer.MIN_VALUE.
     */
    private void onChangedDatafield() {
        try {
            obj.setPartitionLowestNumberValue(_getIntFromTextField(datafield));
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }


    }


    public void itemStateChanged(ItemEvent event) {
        // Deselect events are ignored, so moving the selection between the two max-value buttons
        // applies only the newly selected one.
        if ((event.getStateChange() == ItemEvent.SELECTED) && (event.getSource() == rangeFrequency)) {
            onRangeFrequency();
        }

        if ((event.getStateChange() == ItemEvent.SELECTED) && (event.getSource() == yesMaxvalueChkbox)) {
            onYesMaxvalueChkbox();
        }
        if ((event.getStateChange() == ItemEvent.SELECTED) && (event.getSource() == noMaxvalueChkbox)) {
            onNoMaxvalueChkbox();
        }

    }

    /**
     * Passes 0 and the partition count minus one to setMaxValueOnCell; with 4 partitions the call
     * is setMaxValueOnCell(0, 3, true).
     */
    private void onYesMaxvalueChkbox() {
        try {
            obj.setMaxValueOnCell(0, obj.getCountOfPartitions() - 1, true);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }
    }

    /**
     * Same arguments as the yes button but with false, so the two buttons toggle the same setting
     * on the object.
     */
    private void onNoMaxvalueChkbox() {
        try {
            obj.setMaxValueOnCell(0, obj.getCountOfPartitions() - 1, false);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }
    }

    /**
     * Range from the date card; the number card's range field writes the same object property
     * through onChangedRangefieldNumber.
     */
    private void onChangedRangefieldDate() {
        try {
            int range = _getIntFromTextField(rangefieldDate);
            obj.setPartitionRange(range);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }
    }

    private void onChangedPartitionsfieldDate() {
        try {
            int partitions = _getIntFromTextField(partitionsfieldDate);
            obj.setPartitionNumber(partitions);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }
    }

    private void onChangedRangefieldNumber() {
        try {
            int range = _getIntFromTextField(rangefieldNumber);
            obj.setPartitionRange(range);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }
    }

    private void onChangedPartitionsfieldNumber() {
        try {
            int partitions = _getIntFromTextField(partitionsfieldNumber);
            obj.setPartitionNumber(partitions);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }
    }

    /**
     * The displayed label of the selected item is passed, not its index, so the object receives
     * the message-bundle text shown in the list.
     */
    private void onRangeFrequency() {
        try {
            int index = rangeFrequency.getSelectedIndex();
            String frequency = rangeFrequency.getItem(index);
            obj.setPartitionRangeFrequency(frequency);
        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }

    }


    /**
     * A Tab with neither Ctrl nor Shift is not consumed and falls through to the component's
     * normal handling.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_TAB) {
            // Ctrl+Tab moves focus forward and Shift+Tab back. The event is consumed so the text
            // field does not receive the tab itself.
            if ((event.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
                event.consume();
                event.getComponent().transferFocus();
            } else if ((event.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
                event.consume();
                event.getComponent().transferFocusBackward();
            }
        }
        return;
    }

    public void keyReleased(KeyEvent event) {
        return;
    }

    public void keyTyped(KeyEvent event) {
        return;
    }

    /**
     * Examples: "12" returns 12, "" returns -1 and "abc" returns Integer.MIN_VALUE after the parse
     * failure is traced.
     */
    private int _getIntFromTextField(LWTextField field) {
        // Empty text yields -1, unparsable text yields Integer.MIN_VALUE

        Integer    i = null;

        String text = field.getText();
        if (text.length() == 0) {
            return -1 ;
        }

        try {
             i = Integer.valueOf(text);
        } catch (NumberFormatException nfeException) {
            VxxtTRACE.out("NumberFormatException: VtorBackupConfigParamPage._getIntFromTextField: " +
                          nfeException.getMessage());
            VxxtTRACE.stackTrace(nfeException);
            return Integer.MIN_VALUE ;
        }

       if (i == null) {
            return Integer.MIN_VALUE ;
        }
        return i.intValue();
    }

    /**
     * Returns false when a required field on the visible card is empty or when the user declines
     * the already-partitioned warning. The lowest date is written to the object first, so it is
     * stored even when validation fails.
     */
    public boolean validatePanel(BufferedFrame frame) {
        boolean result = true;

        try {
            // Copy the selected lowest date into the object
            //
            VtaCalendar datecalendar = null;
            // The editor's calendar is cast to VtaCalendar, matching the type that onSetActive and
            // initializePanel install with setCalendar.
            datecalendar = (VtaCalendar)datefield.getCalendar();
            obj.setPartitionLowestDateYear(datecalendar.getYear());
            obj.setPartitionLowestDateMonth(datecalendar.getMonth());
            obj.setPartitionLowestDateDay(datecalendar.getDate());

            // validate fields on this panel
            String errmsg = "";

            // Only the fields of the card matching the datatype are checked; the hidden card's
            // fields may be empty without effect.
            String dataType = obj.getPartitionColumnDatatype();
            if (dataType.equals("DATE")) {
                if (rangefieldDate.getText().equals("")) {
                    errmsg = m_msgBundle.getMessage("5665", false);

                }
                if (partitionsfieldDate.getText().equals("")) {
                    // Each empty field overwrites errmsg, so when several are empty only the last
                    // check's message is shown, for example the partition-count message over the
                    // range message.
                    errmsg = m_msgBundle.getMessage("5667", false);
                }

            } else {
                if (rangefieldNumber.getText().equals("")) {
                    errmsg = m_msgBundle.getMessage("5665", false);
                }

                if (datafield.getText().equals("")) {
                    errmsg = m_msgBundle.getMessage("5666", false);
                }


                if (partitionsfieldNumber.getText().equals("")) {
                    errmsg = m_msgBundle.getMessage("5667", false);
                }

            }
            // After this error alert the method still goes on to the already-partitioned check, so
            // both dialogs can appear in one call.
            if (!errmsg.equals("")) {
                AppAlert dlg = new AppAlert(frame, 0, 4);
                dlg.setMessage(errmsg);
                WindowUtils.centerWindow(dlg, frame);
                dlg.runAlert();
                result = false;
            }

            // A return of 2 from the confirmation dialog sets result to false; any other return
            // leaves result as it was.
            if (obj.isPartitioned()) {
                // ask for confirmation when the object is already partitioned
                //
                String warningMessage = m_msgBundle.getMessage("3113", false);

                AppAlert dlg = new AppAlert(frame, 1, 3);
                dlg.setMessage(warningMessage);
                WindowUtils.centerWindow(dlg, frame);
                int i = dlg.runAlert();
                if (i == 2) {
                    result = false ;
                }
            }

        } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.wizardValidatePage: " +
                          vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }

        return result;
    }

    /**
     * Copies only the lowest date from the editor into the object, with no field checks or
     * dialogs, and does nothing when obj is null.
     */
    public void setDataWithoutValidation(){
       if (obj==null) return;
            try {
            // Copy the selected lowest date into the object
            //
            VtaCalendar datecalendar = null;
            datecalendar = (VtaCalendar)datefield.getCalendar();
            obj.setPartitionLowestDateYear(datecalendar.getYear());
            obj.setPartitionLowestDateMonth(datecalendar.getMonth());
            obj.setPartitionLowestDateDay(datecalendar.getDate());

            } catch (VboInsufficientInitException vboeI) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.wizardValidatePage: " +
                          vboeI.getMessage());
            VxxtTRACE.stackTrace(vboeI);
        }
        return;
    }



}
