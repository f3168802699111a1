/*
 * Edits what a database trigger fires on: the kind of object (table, view, schema or database),
 * the timing, the target schema and object, and the chosen events. onCreatePage builds a row of
 * object-kind checkboxes and a card panel. The view, schema and database cards are added only when
 * the server version allows them. initializePage must run next; it reads the trigger, fills the
 * choices and shows the matching card. Every control reports to itemStateChanged, which writes the
 * change into the trigger at once and marks the page modified, with m_events as the shared working
 * list of event names.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page acts as ItemListener for every checkbox and choice it creates. It is also the
 * ComponentListener for itself and for each spread table, so all UI callbacks land in this class.
 */
public class VtosTriggerEventPage extends VtoDBPropertyPage implements ItemListener, ComponentListener
{

    /**
     * Shared by all instances; every caption on the page is looked up from it by message key.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Loaded in onCreatePage before any table is built, because the boolean-column painters
     * capture it when they are created; m_noGif is left null.
     */
    private Image m_yesGif;
    private Image m_noGif;
    /**
     * Card panel whose cards are named tableEventPanel, viewEventPanel, schemaEventPanel and
     * databaseEventPanel. Only the table card always exists, so the show() calls for the others
     * rely on the version flags having allowed that card.
     */
    private EwtContainer m_eventPanel;
    private LWCheckboxGroup m_beforeAfterChkboxGrp;
    /**
     * The object-kind checkboxes share one checkbox group, so checking one unchecks the others.
     * Table and view exist only from 8.0, schema and database only from 8.1.5; otherwise they stay
     * null.
     */
    private LWCheckbox m_onTableChkbox;
    private LWCheckbox m_onViewChkbox;
    private LWCheckbox m_onSchemaChkbox;
    private LWCheckbox m_onDatabaseChkbox;
    /**
     * Before/after pair for the table card. It is one checkbox group, so each flip fires events on
     * both boxes.
     */
    private LWCheckbox m_beforeTableChkbox;
    private LWCheckbox m_afterTableChkbox;
    private LWCheckbox m_insertChkbox;
    private LWCheckbox m_deleteChkbox;
    private LWCheckbox m_updateChkbox;
    private LWChoice m_onTableSchemaChoice;
    private LWChoice m_onTableChoice;
    private SpreadTable m_onUpdOfColsTable;
    private LWChoice m_onViewSchemaChoice;
    private LWChoice m_onViewChoice;
    private LWCheckbox m_viewInsertChkbox;
    private LWCheckbox m_viewDeleteChkbox;
    private LWCheckbox m_viewUpdateChkbox;
    private SpreadTable m_onSchemaEventTable;
    private LWChoice m_onSchemaSchemaChoice;
    private LWCheckbox m_beforeSchemaChkbox;
    private LWCheckbox m_afterSchemaChkbox;
    private SpreadTable m_onDatabaseEventTable;        
    private LWCheckbox m_beforeDatabaseChkbox;
    private LWCheckbox m_afterDatabaseChkbox;
    /**
     * Non-DDL names offered for an after database trigger. getEventColumns drops the last entry
     * unless the server is 9.0 or later.
     */
    private String afterDBEvents[] = {
        "LOGON", "SERVERERROR", "STARTUP", "SUSPEND" 
    };

    /**
     * Names offered for a before database trigger.
     */
    private String beforeDBEvents[] = {
        "LOGOFF", "SHUTDOWN" 
    };

    /**
     * Names offered for an after schema trigger; the last entry is again dropped below 9.0.
     */
    private String afterSDBEvents[] = {
        "LOGON", "SERVERERROR", "SUSPEND" 
    };

    /**
     * The only non-DDL name offered for a before schema trigger.
     */
    private String beforeSDBEvents[] = {
        "LOGOFF" 
    };

    /**
     * DDL names appended to schema and database tables on servers at least 8.1.5 but below 8.1.6.
     */
    private String DDL815Events[] = {
        "ALTER", "CREATE", "DROP" 
    };

    /**
     * Fourteen DDL names appended on 8.1.6 and later. For example, an after database list on 8.1.6
     * below 9.0 has 3 + 14 = 17 rows, and on 9.0 it has 4 + 14 = 18.
     */
    private String DDL816Events[] = {
        "ALTER", "ANALYZE", "ASSOCIATE STATISTICS", "AUDIT", "COMMENT", "CREATE", "DISASSOCIATE STATISTICS", "DROP", "GRANT", 
        "NOAUDIT", "RENAME", "REVOKE", "TRUNCATE", "DDL" 
    };

    private VtosTrigger m_vtosTrigger;
    /**
     * The trigger being edited. Each handler writes into it as soon as a control changes, and
     * every populate call receives it.
     */
    private VbosTrigger m_obj;
    /**
     * Supplies the named SQL texts ViewList, AllTableList and TableList used by
     * fillOnSchemaObjects.
     */
    private VtosSchemaSQLList m_sqlList;
    /**
     * Current object kind as TABLE, VIEW, SCHEMA or DATABASE. initializePage sets it, and each
     * object-kind handler overwrites it when the user switches cards.
     */
    private String m_objectType;
    /**
     * Timing per kind, true meaning before. Each is kept separately so a flip on one card leaves
     * the others alone. All start true, so the event tables are first built from the before lists.
     */
    private boolean m_isBeforeTable;
    private boolean m_isBeforeSchema;
    private boolean m_isBeforeDatabase;
    /**
     * Working list of selected event names, mirroring what was last written to the trigger.
     * isFireTrigger reads it; setEvents, setTableViewEvents and setSelectedEvents rebuild it in
     * place.
     */
    private Vector m_events;
    /**
     * Whether the trigger is new; refreshed from the VTO object in both onCreatePage and
     * initializePage.
     */
    private boolean m_isCreating;
    /**
     * Schema the trigger is on. The object-kind handlers reselect it in the schema choices
     * whenever the user switches kind.
     */
    private String m_schema;
    /**
     * On-schema remembered by initDatabasePanel. In ASM mode selectedDatabaseChkbox sends it back;
     * otherwise an empty schema is sent.
     */
    private String db_schema;
    /**
     * Server version flags set in onCreatePage; each higher flag implies the lower ones. If the
     * version query throws, all stay false and only the table card is built.
     */
    private boolean m_b80orGreater;
    private boolean m_b81orGreater;
    private boolean m_b816orGreater;
    private boolean m_b90orGreater;
    /**
     * True when the property sheet is not read-only. It is set first thing in initializePage, so
     * it is still false while onCreatePage builds controls.
     */
    private boolean m_RW;
    /**
     * Column widths used for name columns and for the boolean fire column; componentResized also
     * starts from NAME_COL_WIDTH.
     */
    private static short NAME_COL_WIDTH = 180;
    private static short EXEC_TRIG_COL_WIDTH = 100;

    /**
     * Only records collaborators and defaults. No controls exist until onCreatePage, so
     * initializePage and the handlers depend on it having run first.
     */
    public VtosTriggerEventPage(VbosTrigger obj, VtosTrigger vtosTrigger)
    {
        super(m_msgBundle.getMessage("4027", false), vtosTrigger);
        m_objectType = "TABLE";
        m_isBeforeTable = true;
        m_isBeforeSchema = true;
        m_isBeforeDatabase = true;
        m_events = new Vector();
        m_isCreating = true;
        db_schema = "";
        m_b80orGreater = false;
        m_b81orGreater = false;
        m_b816orGreater = false;
        m_b90orGreater = false;
        m_RW = false;
        m_obj = obj;
        m_vtosTrigger = vtosTrigger;
        m_sqlList = new VtosSchemaSQLList();
    }

    /**
     * Narrows the generic object through the helper so the trigger-specific getters and setters
     * used throughout the page are available.
     */
    public void setObject(VboObject obj)
    {
        m_obj = VbosTriggerHelper.narrow(obj);
    }

    protected VboObject getObject()
    {
        return m_obj;
    }

    /**
     * Builds all controls but loads no trigger data. Version flags are decided first, because both
     * the top checkbox row and the set of cards depend on them.
     */
    protected void onCreatePage()
    {
        m_isCreating = getVtoObject().isCreating();
        // Must precede the panel builders, because createUpdOfColsTable and createEventTable hand
        // m_yesGif to their column painters.
        m_yesGif = (new ImageBundle(getImageLoader(), "Vtx")).getImage("1000");
        m_noGif = null;
        addComponentListener(this);
        setLayout(new GridBagLayout());
        try
        {
            // Probes from the highest threshold down, so lower flags are set without extra
            // queries. A 8.1.7 server sets the 8.1.6, 8.1 and 8.0 flags and then tests 9.0. A
            // 8.1.5 server never tests 9.0, so m_b90orGreater stays false.
            m_b816orGreater = compareDBVersionTo("8.1.6") >= 0;
            if(m_b816orGreater)
            {
                m_b81orGreater = true;
                m_b80orGreater = true;
                m_b90orGreater = compareDBVersionTo("9.0") >= 0;
            } else
            {
                m_b81orGreater = compareDBVersionTo("8.1.5") >= 0;
                if(m_b81orGreater)
                    m_b80orGreater = true;
                else
                    m_b80orGreater = compareDBVersionTo("8.0") >= 0;
            }
        }
        catch(VdbLostConnectionException e) { }
        catch(VdbSQLException e) { }
        // Top row of object-kind checkboxes, laid out left to right. Servers before 8.0 get only a
        // label, because only table triggers are offered there.
        EwtContainer ev_chkpnl = new EwtContainer();
        FlowLayout layout = new FlowLayout();
        layout.setAlignment(FlowLayout.LEFT);
        ev_chkpnl.setLayout(layout);
        if(m_b81orGreater)
        {
            LWLabel label = new LWLabel(m_msgBundle.getMessage("4000", false), 1);
            ev_chkpnl.add(label);
            LWCheckboxGroup cg = new LWCheckboxGroup();
            m_onTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3013", false), cg, false);
            ev_chkpnl.add(m_onTableChkbox);
            m_onTableChkbox.addItemListener(this);
            label.setLabelFor(m_onTableChkbox);
            m_onViewChkbox = new LWCheckbox(m_msgBundle.getMessage("3015", false), cg, false);
            ev_chkpnl.add(m_onViewChkbox);
            m_onViewChkbox.addItemListener(this);
            m_onSchemaChkbox = new LWCheckbox(m_msgBundle.getMessage("4029", false), cg, false);
            ev_chkpnl.add(m_onSchemaChkbox);
            m_onSchemaChkbox.addItemListener(this);
            m_onDatabaseChkbox = new LWCheckbox(m_msgBundle.getMessage("4030", false), cg, false);
            ev_chkpnl.add(m_onDatabaseChkbox);
            m_onDatabaseChkbox.addItemListener(this);
        } else
        if(m_b80orGreater)
        {
            LWLabel label = new LWLabel(m_msgBundle.getMessage("4000", false), 1);
            ev_chkpnl.add(label);
            LWCheckboxGroup cg = new LWCheckboxGroup();
            m_onTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3013", false), cg, false);
            ev_chkpnl.add(m_onTableChkbox);
            m_onTableChkbox.addItemListener(this);
            label.setLabelFor(m_onTableChkbox);
            m_onViewChkbox = new LWCheckbox(m_msgBundle.getMessage("3015", false), cg, false);
            ev_chkpnl.add(m_onViewChkbox);
            m_onViewChkbox.addItemListener(this);
        } else
        {
            ev_chkpnl.add(new LWLabel(m_msgBundle.getMessage("4031", false)));
        }
        // Anchor 18 and gridwidth 0 are GridBagConstraints NORTHWEST and REMAINDER, and gridy -1
        // is RELATIVE. So the row spans the full width under the previous one and, with weighty 0,
        // takes no extra height.
        addComponent(this, ev_chkpnl, 18, 1, 1, 0, 0, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        m_eventPanel = new EwtContainer();
        m_eventPanel.setLayout(new CardLayout());
        EwtContainer eventPanel_table = createTableEventPanel();
        m_eventPanel.add(eventPanel_table, "tableEventPanel");
        // The view card requires 8.0, and schema and database cards require 8.1.5. Missing cards
        // mean the matching checkboxes were never created either.
        if(m_b80orGreater)
        {
            EwtContainer eventPanel_view = createViewEventPanel();
            m_eventPanel.add(eventPanel_view, "viewEventPanel");
            if(m_b81orGreater)
            {
                EwtContainer eventPanel_schema = createSchemaEventPanel();
                m_eventPanel.add(eventPanel_schema, "schemaEventPanel");
                EwtContainer eventPanel_database = createDatabaseEventPanel();
                m_eventPanel.add(eventPanel_database, "databaseEventPanel");
            }
        }
        // Gridheight 0 (REMAINDER) with weighty 1.0 lets the card panel absorb all leftover
        // vertical space below the checkbox row.
        addComponent(this, m_eventPanel, 17, 1, 0, 0, 0, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        // Building controls must not count as an edit, so the modified flag is cleared last.
        setModified(false);
    }

    /**
     * Builds the table card. It has schema and table choices, the before/after pair, INSERT and
     * DELETE checkboxes, and a group box titled by the UPDATE checkbox that wraps the
     * update-columns table. One GridBagLayout instance serves three containers; GridBagLayout
     * keeps constraints per component, so the sharing still works.
     */
    private EwtContainer createTableEventPanel()
    {
        LWLabel label = null;
        LWLabel label1 = null;
        GridBagLayout layout = new GridBagLayout();
        int dialogMargin = 5;
        EwtContainer eventPanel_table = new EwtContainer();
        eventPanel_table.setLayout(layout);
        eventPanel_table.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4008", false)));
        EwtContainer top_pnl = new EwtContainer();
        top_pnl.setLayout(layout);
        label = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
        addComponent(top_pnl, label, 18, 1, 1, 1, 0, 0, new Insets(3, 3, 3, 3), 0, 0, 0.0D, 0.0D);
        m_onTableSchemaChoice = new LWChoice();
        m_onTableSchemaChoice.addItemListener(this);
        // Fill 2 (HORIZONTAL) with weightx 1.0 stretches the choice across the row while keeping
        // it one line high.
        addComponent(top_pnl, m_onTableSchemaChoice, 17, 2, 1, 0, 1, 0, new Insets(3, 3, 3, 3), 0, 0, 1.0D, 0.0D);
        label.setLabelFor(m_onTableSchemaChoice);
        label1 = new LWLabel(m_msgBundle.getMessage("3079", false), 1);
        addComponent(top_pnl, label1, 17, 1, 1, 1, 0, 1, new Insets(3, 3, 3, 3), 0, 0, 0.0D, 0.0D);
        m_onTableChoice = new LWChoice();
        m_onTableChoice.addItemListener(this);
        addComponent(top_pnl, m_onTableChoice, 17, 1, 1, 0, 1, 1, new Insets(3, 3, 3, 3), 0, 0, 1.0D, 0.0D);
        label1.setLabelFor(m_onTableChoice);
        addComponent(eventPanel_table, top_pnl, 18, 2, 1, 0, 0, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        LWCheckboxGroup cg = new LWCheckboxGroup();
        // The before box starts checked, matching the initial m_isBeforeTable of true.
        m_beforeTableChkbox = new LWCheckbox(m_msgBundle.getMessage("4010", false), cg, true);
        m_beforeTableChkbox.addItemListener(this);
        m_afterTableChkbox = new LWCheckbox(m_msgBundle.getMessage("4011", false), cg, false);
        m_afterTableChkbox.addItemListener(this);
        EwtContainer eventTypeCompContainer = createTimingPanel(m_beforeTableChkbox, m_afterTableChkbox);
        addComponent(eventPanel_table, eventTypeCompContainer, 17, 1, 1, 0, 0, -1, new Insets(0, 1, 0, 1), 0, 0, 1.0D, 0.0D);
        EwtContainer eventsPnl = new EwtContainer();
        eventsPnl.setLayout(new GridBagLayout());
        LWLabel label2 = new LWLabel(m_msgBundle.getMessage("4009", false), 1);
        addComponent(eventsPnl, label2, 17, 0, 1, 0, 0, 0, new Insets(0, dialogMargin, 0, dialogMargin), 0, 0, 1.0D, 0.0D);
        m_insertChkbox = new LWCheckbox(m_msgBundle.getMessage("4012", false));
        m_insertChkbox.addItemListener(this);
        // Each event checkbox sits on its own grid row below the label at gridy 0, indented three
        // margins (15 pixels).
        addComponent(eventsPnl, m_insertChkbox, 17, 0, 1, 0, 0, 1, new Insets(0, dialogMargin * 3, 0, dialogMargin), 0, 0, 1.0D, 0.0D);
        label2.setLabelFor(m_insertChkbox);
        m_deleteChkbox = new LWCheckbox(m_msgBundle.getMessage("4013", false));
        m_deleteChkbox.addItemListener(this);
        addComponent(eventsPnl, m_deleteChkbox, 17, 0, 1, 0, 0, 2, new Insets(0, dialogMargin * 3, 0, dialogMargin), 0, 0, 1.0D, 0.0D);
        addComponent(eventPanel_table, eventsPnl, 17, 2, 1, 0, 0, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        EwtContainer onUpd = new EwtContainer();
        onUpd.setLayout(layout);
        m_updateChkbox = new LWCheckbox(m_msgBundle.getMessage("4014", false));
        m_updateChkbox.addItemListener(this);
        m_onUpdOfColsTable = createUpdOfColsTable();
        // Requests four visible rows so the scroll box has a usable default height.
        m_onUpdOfColsTable.getGrid().setPreferredRowsOnScreen(4);
        addComponent(onUpd, new TableScrollBox((Component)m_onUpdOfColsTable), 17, 1, 1, 0, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        // Only this group box gets weighty 1.0, so the update-columns table is the part of the
        // card that grows.
        addComponent(eventPanel_table, new GroupBoxContainer(m_updateChkbox, onUpd), 18, 1, 0, 0, 0, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        setModified(false);
        return eventPanel_table;
    }

    /**
     * Same top layout as the table card, but with no timing pair and no column table; the view
     * update checkbox uses its own caption key. The panel is wrapped at North of a BorderLayout,
     * so the card keeps its preferred height instead of being stretched by CardLayout.
     */
    private EwtContainer createViewEventPanel()
    {
        LWLabel label1 = null;
        GridBagLayout layout = new GridBagLayout();
        int dialogMargin = 5;
        EwtContainer eventPanel_view = new EwtContainer();
        eventPanel_view.setLayout(layout);
        eventPanel_view.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4008", false)));
        EwtContainer top_pnl = new EwtContainer();
        top_pnl.setLayout(layout);
        LWLabel label = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
        addComponent(top_pnl, label, 18, 1, 1, 1, 0, 0, new Insets(3, 3, 3, 3), 0, 0, 0.0D, 0.0D);
        m_onViewSchemaChoice = new LWChoice();
        m_onViewSchemaChoice.addItemListener(this);
        addComponent(top_pnl, m_onViewSchemaChoice, 17, 2, 1, 0, 1, 0, new Insets(3, 3, 3, 3), 0, 0, 1.0D, 0.0D);
        label.setLabelFor(m_onViewSchemaChoice);
        label1 = new LWLabel(m_msgBundle.getMessage("4032", false), 1);
        addComponent(top_pnl, label1, 17, 1, 1, 1, 0, 1, new Insets(3, 3, 3, 3), 0, 0, 0.0D, 0.0D);
        m_onViewChoice = new LWChoice();
        m_onViewChoice.addItemListener(this);
        addComponent(top_pnl, m_onViewChoice, 17, 1, 1, 0, 1, 1, new Insets(3, 3, 3, 3), 0, 0, 1.0D, 0.0D);
        label1.setLabelFor(m_onViewChoice);
        addComponent(eventPanel_view, top_pnl, 18, 2, 1, 0, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        EwtContainer eventsPnl = new EwtContainer();
        eventsPnl.setLayout(new GridBagLayout());
        LWLabel label2 = new LWLabel(m_msgBundle.getMessage("4009", false), 1);
        addComponent(eventsPnl, label2, 17, 0, 1, 0, 0, 0, new Insets(0, dialogMargin, 0, dialogMargin), 0, 0, 1.0D, 0.0D);
        m_viewInsertChkbox = new LWCheckbox(m_msgBundle.getMessage("4012", false));
        m_viewInsertChkbox.addItemListener(this);
        addComponent(eventsPnl, m_viewInsertChkbox, 17, 0, 1, 0, 0, 1, new Insets(0, dialogMargin, 0, dialogMargin), 0, 0, 1.0D, 0.0D);
        label2.setLabelFor(m_viewInsertChkbox);
        m_viewDeleteChkbox = new LWCheckbox(m_msgBundle.getMessage("4013", false));
        m_viewDeleteChkbox.addItemListener(this);
        addComponent(eventsPnl, m_viewDeleteChkbox, 17, 0, 1, 0, 0, 2, new Insets(0, dialogMargin, 0, dialogMargin), 0, 0, 1.0D, 0.0D);

        m_viewUpdateChkbox = new LWCheckbox(m_msgBundle.getMessage("4033", false));
        m_viewUpdateChkbox.addItemListener(this);
        addComponent(eventsPnl, m_viewUpdateChkbox, 17, 0, 1, 0, 0, 3, new Insets(0, dialogMargin, 0, dialogMargin), 0, 0, 1.0D, 0.0D);

        addComponent(eventPanel_view, eventsPnl, 17, 2, 1, 0, 0, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        EwtContainer pnlRetValue = new EwtContainer();
        pnlRetValue.setLayout(new BorderLayout());
        pnlRetValue.add(eventPanel_view, "North");
        setModified(false);
        return pnlRetValue;
    }

    /**
     * Schema card: a schema choice, the before/after pair and an event table. The table is built
     * from the before lists, because m_isBeforeSchema is still true when onCreatePage runs.
     */
    private EwtContainer createSchemaEventPanel()
    {
        GridBagLayout layout = new GridBagLayout();
        EwtContainer eventPanel_schema = new EwtContainer();
        eventPanel_schema.setLayout(layout);
        eventPanel_schema.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4008", false)));
        EwtContainer top_pnl = new EwtContainer();
        top_pnl.setLayout(layout);
        LWLabel label = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
        addComponent(top_pnl, label, 18, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        m_onSchemaSchemaChoice = new LWChoice();
        m_onSchemaSchemaChoice.addItemListener(this);
        addComponent(top_pnl, m_onSchemaSchemaChoice, 17, 2, 1, 0, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        label.setLabelFor(m_onSchemaSchemaChoice);
        addComponent(eventPanel_schema, top_pnl, 18, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        LWCheckboxGroup cg = new LWCheckboxGroup();
        m_beforeSchemaChkbox = new LWCheckbox(m_msgBundle.getMessage("4010", false), cg, true);
        m_beforeSchemaChkbox.addItemListener(this);
        m_afterSchemaChkbox = new LWCheckbox(m_msgBundle.getMessage("4011", false), cg, false);
        m_afterSchemaChkbox.addItemListener(this);
        EwtContainer eventTypeCompContainer = createTimingPanel(m_beforeSchemaChkbox, m_afterSchemaChkbox);
        addComponent(eventPanel_schema, eventTypeCompContainer, 17, 1, 1, 0, 0, -1, new Insets(0, 1, 0, 1), 0, 0, 1.0D, 0.0D);
        m_onSchemaEventTable = createEventTable(false);
        m_onSchemaEventTable.getGrid().setPreferredRowsOnScreen(4);
        addComponent(eventPanel_schema, new TableScrollBox((Component)m_onSchemaEventTable), 18, 1, 1, 1, 0, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);
        setModified(false);
        return eventPanel_schema;
    }

    /**
     * Database card: like the schema card but with no schema choice, since the on-schema is
     * decided in selectedDatabaseChkbox.
     */
    private EwtContainer createDatabaseEventPanel()
    {
        GridBagLayout layout = new GridBagLayout();
        EwtContainer eventPanel_database = new EwtContainer();
        eventPanel_database.setLayout(layout);
        eventPanel_database.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4008", false)));
        LWCheckboxGroup cg = new LWCheckboxGroup();
        m_beforeDatabaseChkbox = new LWCheckbox(m_msgBundle.getMessage("4010", false), cg, true);
        m_beforeDatabaseChkbox.addItemListener(this);
        m_afterDatabaseChkbox = new LWCheckbox(m_msgBundle.getMessage("4011", false), cg, false);
        m_afterDatabaseChkbox.addItemListener(this);
        EwtContainer eventTypeCompContainer = createTimingPanel(m_beforeDatabaseChkbox, m_afterDatabaseChkbox);
        addComponent(eventPanel_database, eventTypeCompContainer, 17, 1, 1, 0, 0, -1, new Insets(0, 1, 0, 1), 0, 0, 1.0D, 0.0D);
        m_onDatabaseEventTable = createEventTable(true);
        m_onDatabaseEventTable.getGrid().setPreferredRowsOnScreen(4);
        addComponent(eventPanel_database, new TableScrollBox((Component)m_onDatabaseEventTable), 18, 1, 1, 1, 0, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);
        setModified(false);
        return eventPanel_database;
    }

    /**
     * Two-column table. Column 0 holds names and is made read-only by NullInputHandler. Column 1
     * is a boolean toggled through BooleanInputHandler and painted by a TwoImagePainter given
     * m_yesGif and the null m_noGif. The page listens to its resizes so componentResized can refit
     * column 0.
     */
    private SpreadTable createUpdOfColsTable()
    {
        VtosTriggerOnUpdColDataSource onUpdColSource = new VtosTriggerOnUpdColDataSource(this, null);
        SpreadTable updOfColsTable = new SpreadTable(onUpdColSource, onUpdColSource, null);
        setGenericSpreadTableProperties(updOfColsTable);
        updOfColsTable.addComponentListener(this);
        updOfColsTable.setColumnWidth(0, NAME_COL_WIDTH);
        updOfColsTable.setColumnWidth(1, EXEC_TRIG_COL_WIDTH);
        updOfColsTable.setRowHeaderVisible(false);
        Grid onUpdColGrid = updOfColsTable.getGrid();
        onUpdColGrid.setGridSelection(new VtxGridNoSelection());
        onUpdColGrid.setColumnPainter(1, new FixedAlignmentPainter(new TwoImagePainter(m_yesGif, m_noGif)));
        onUpdColGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
        onUpdColGrid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
        return updOfColsTable;
    }

    /**
     * Builds a schema or database event table from getEventColumns with the matching timing flag.
     * It runs during onCreatePage while m_events is still empty, so every row starts unchecked
     * until the init panels repopulate. Columns 0 and 2 are read-only; column 1 is the editable
     * boolean.
     */
    private SpreadTable createEventTable(boolean database)
    {
        Vector eventColumns = new Vector();
        if(database)
            eventColumns = getEventColumns(database, m_isBeforeDatabase);
        else
            eventColumns = getEventColumns(database, m_isBeforeSchema);
        VtosTriggerEventDataSource onProjColSource = new VtosTriggerEventDataSource(this, eventColumns, m_obj);
        SpreadTable onSchemaEventTable = new SpreadTable(onProjColSource, onProjColSource, null);
        setGenericSpreadTableProperties(onSchemaEventTable);
        onSchemaEventTable.addComponentListener(this);
        onSchemaEventTable.setColumnWidth(0, NAME_COL_WIDTH);
        onSchemaEventTable.setColumnWidth(1, EXEC_TRIG_COL_WIDTH);
        onSchemaEventTable.setColumnWidth(2, NAME_COL_WIDTH);
        onSchemaEventTable.setRowHeaderVisible(false);
        Grid onProjColGrid = onSchemaEventTable.getGrid();
        onProjColGrid.setGridSelection(new VtxGridNoSelection());
        onProjColGrid.setColumnPainter(1, new FixedAlignmentPainter(new TwoImagePainter(m_yesGif, m_noGif)));
        onProjColGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
        onProjColGrid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
        onProjColGrid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
        return onSchemaEventTable;
    }

    /**
     * Loads the trigger into the controls built by onCreatePage. Exceptions from the trigger are
     * only traced, which leaves the controls partly loaded. Focus and help settings are applied in
     * every case.
     */
    protected void initializePage()
    {
        m_RW = !getPS().getObject().isReadOnlyMode();
        try
        {
            m_isCreating = getVtoObject().isCreating();
            // Initializes the trigger before any getter is used; the getters below throw
            // VboInsufficientInitException otherwise.
            m_obj.init(1);
            // Timing code: the handlers write 0 for before, 1 for after and 2 for views. Below
            // 8.1.5 the object type is not read from the trigger, so code 2 is what marks a view
            // there.
            short beforeAfter = m_obj.getBeforeAfterInsteadof();
            if(m_b81orGreater)
            {
                m_objectType = m_obj.getObjectType();
                // Trimmed so a padded value still matches the literals compared below.
                m_objectType = m_objectType.trim();
            }
            else
            if(beforeAfter == 2)
                m_objectType = "VIEW";
            else
                m_objectType = "TABLE";
            // All three timing flags are reset to before, then only the one for the trigger's kind
            // is cleared when the code is 1. Kinds not in use therefore default to before if the
            // user switches to them.
            m_isBeforeTable = true;
            m_isBeforeSchema = true;
            m_isBeforeDatabase = true;
            if(beforeAfter == 1)
                if(m_objectType.equals("TABLE"))
                    m_isBeforeTable = false;
                else
                if(m_objectType.equals("SCHEMA"))
                    m_isBeforeSchema = false;
                else
                if(m_objectType.equals("DATABASE"))
                    m_isBeforeDatabase = false;
            m_schema = m_obj.getOnSchema();
            // An empty on-schema falls back to the trigger's own schema and is written back, so
            // later comparisons in selectedOnSchemaChoice start from a real name.
            if(m_schema.equals(""))
            {
                m_schema = m_obj.getSchemaName();
                m_obj.setOnSchema(m_schema);
            }
            // ERROR is stored as SERVERERROR, so isFireTrigger matches the row name in
            // afterDBEvents and afterSDBEvents. This must happen before the init panels populate
            // their tables.
            String events[] = m_obj.getEvents();
            m_events = new Vector();
            for(int i = 0; i < events.length; i++)
                if(events[i].equalsIgnoreCase("ERROR"))
                    m_events.addElement("SERVERERROR");
                else
                    m_events.addElement(events[i]);

            // Lists are editable only when the sheet is writable and the trigger is new or in ASM
            // mode. Otherwise each schema choice holds just the trigger's schema, so
            // select(m_schema) still finds an item.
            if(m_RW && (m_isCreating || isASMMode()))
            {
                m_onTableSchemaChoice.setDataSource(m_vtosTrigger.getAllSchemaSource());
                if(m_b80orGreater)
                    m_onViewSchemaChoice.setDataSource(m_vtosTrigger.getAllSchemaSource());
                if(m_b81orGreater)
                    m_onSchemaSchemaChoice.setDataSource(m_vtosTrigger.getAllSchemaSource());
            } else
            {
                m_onTableSchemaChoice.addItem(m_schema);
                if(m_b80orGreater)
                    m_onViewSchemaChoice.addItem(m_schema);
                if(m_b81orGreater)
                    m_onSchemaSchemaChoice.addItem(m_schema);
            }
            // Shows and loads exactly one card; an unrecognised object type leaves every card
            // unloaded.
            if(m_objectType.equalsIgnoreCase("TABLE"))
                initTablePanel();
            else
            if(m_objectType.equalsIgnoreCase("VIEW"))
                initViewPanel();
            else
            if(m_objectType.equalsIgnoreCase("SCHEMA"))
                initSchemaPanel();
            else
            if(m_objectType.equals("DATABASE"))
                initDatabasePanel();
            if(m_b81orGreater)
            {
                // Precedence reads this as m_isCreating || (m_RW && isASMMode()). A new trigger
                // can always change kind; an existing one only in writable ASM mode.
                m_onSchemaChkbox.setEnabled(m_isCreating || m_RW && isASMMode());
                m_onDatabaseChkbox.setEnabled(m_isCreating || m_RW && isASMMode());
            }
            if(m_b80orGreater)
            {
                m_onViewChkbox.setEnabled(m_isCreating || m_RW && isASMMode());
                m_onTableChkbox.setEnabled(m_isCreating || m_RW && isASMMode());
            }
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
        // Cleared after loading, so the page starts unmodified whatever the loading steps did.
        setModified(false);
        if(!isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("VtosTriggerEventPage");
        }
        setInitialFocus();
    }

    /**
     * Shows the table card and loads schema, table, timing and the INSERT, DELETE and UPDATE
     * states. The schema is selected before fillOnSchemaObjects, because that method queries with
     * the schema choice's current selection.
     */
    private void initTablePanel() throws VboInsufficientInitException, VboInitFailureException
    {
        // The object-kind checkbox exists only from 8.0.
        if(m_b80orGreater)
            m_onTableChkbox.setState(true);
        // Turned on for the table and view kinds and off for schema and database.
        m_vtosTrigger.setShowAdv(true);
        ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "tableEventPanel");
        m_onTableSchemaChoice.select(m_schema);
        m_onTableSchemaChoice.setEnabled(m_isCreating || m_RW && isASMMode());
        m_onTableChoice.setEnabled(m_isCreating || m_RW && isASMMode());
        fillOnSchemaObjects(m_onTableSchemaChoice, m_onTableChoice, false);
        if(m_isBeforeTable)
            m_beforeTableChkbox.setState(true);
        else
            m_afterTableChkbox.setState(true);
        m_insertChkbox.setState(m_obj.isInsert());
        m_deleteChkbox.setState(m_obj.isDelete());
        boolean isUpd = m_obj.isUpdate();
        m_updateChkbox.setState(isUpd);
        m_updateChkbox.setEnabled(m_RW);
        // Update columns are loaded only when the trigger fires on UPDATE; otherwise the table
        // keeps whatever it held.
        if(isUpd)
            ((VtosTriggerOnUpdColDataSource)m_onUpdOfColsTable.getGrid().getDataSource()).populate(m_obj, false);
        // Clears the refresh flag, so updateCols does not treat the columns just loaded as stale.
        m_obj.setOnUpdateColsNeedReferesh(false);
        // Rebuilds m_events from the three checkboxes and writes it to the trigger, replacing the
        // list read in initializePage.
        setTableViewEvents(m_insertChkbox.getState(), m_deleteChkbox.getState(), m_updateChkbox.getState());
    }

    /**
     * View counterpart of initTablePanel: no timing pair and no update-columns table. The object
     * choice is filled after the schema is selected, for the same query-order reason.
     */
    private void initViewPanel()
        throws VboInsufficientInitException
    {
        m_onViewChkbox.setState(true);
        m_vtosTrigger.setShowAdv(true);
        ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "viewEventPanel");
        m_onViewSchemaChoice.setEnabled(m_isCreating || m_RW && isASMMode());
        m_onViewSchemaChoice.select(m_schema);
        fillOnSchemaObjects(m_onViewSchemaChoice, m_onViewChoice, true);
        m_onViewChoice.setEnabled(m_isCreating || m_RW && isASMMode());
        m_viewInsertChkbox.setState(m_obj.isInsert());
        m_viewDeleteChkbox.setState(m_obj.isDelete());
        m_viewUpdateChkbox.setState(m_obj.isUpdate());
        m_viewUpdateChkbox.setEnabled(m_RW);
        setTableViewEvents(m_viewInsertChkbox.getState(), m_viewDeleteChkbox.getState(), m_viewUpdateChkbox.getState());
    }

    /**
     * Runs after initializePage has set m_events and m_isBeforeSchema, so the rebuilt rows are
     * checked for the trigger's real events. The schema choice is selected last.
     */
    private void initSchemaPanel()
    {
        m_onSchemaChkbox.setState(true);
        ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "schemaEventPanel");
        m_onSchemaSchemaChoice.setEnabled(m_isCreating || m_RW && isASMMode());
        Vector eventColumns = getEventColumns(false, m_isBeforeSchema);
        ((VtosTriggerEventDataSource)m_onSchemaEventTable.getGrid().getDataSource()).populate(m_obj, eventColumns, false);
        if(m_isBeforeSchema)
            m_beforeSchemaChkbox.setState(true);
        else
            m_afterSchemaChkbox.setState(true);
        m_onSchemaSchemaChoice.select(m_schema);
    }

    /**
     * Loads timing and the event table, and remembers the on-schema in db_schema for
     * selectedDatabaseChkbox.
     */
    private void initDatabasePanel()
    {
        m_onDatabaseChkbox.setState(true);
        ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "databaseEventPanel");
        if(m_isBeforeDatabase)
            m_beforeDatabaseChkbox.setState(true);
        else
            m_afterDatabaseChkbox.setState(true);
        Vector eventColumns = getEventColumns(true, m_isBeforeDatabase);
        ((VtosTriggerEventDataSource)m_onDatabaseEventTable.getGrid().getDataSource()).populate(m_obj, eventColumns, false);
        db_schema = m_schema;
    }

    /**
     * Builds the event rows for one table: first the non-DDL names for the timing (eventType 1),
     * then the DDL names (eventType 0). Each row is checked when m_events already contains its
     * name.
     */
    private Vector getEventColumns(boolean database, boolean before)
    {
        Vector retVal = new Vector();
        new VbosTriggerEvent();
        if(before)
        {
            if(database)
            {
                for(int i = 0; i < beforeDBEvents.length; i++)
                {
                    VbosTriggerEvent event = new VbosTriggerEvent();
                    event.eventName = beforeDBEvents[i];
                    event.fireTrigger = isFireTrigger(event.eventName);
                    event.eventType = 1;
                    retVal.addElement(event);
                }

            } else
            {
                for(int i = 0; i < beforeSDBEvents.length; i++)
                {
                    VbosTriggerEvent event = new VbosTriggerEvent();
                    event.eventName = beforeSDBEvents[i];
                    event.fireTrigger = isFireTrigger(event.eventName);
                    event.eventType = 1;
                    retVal.addElement(event);
                }

            }
        } else
        if(database)
        {
            // Example: an after database table below 9.0 uses 4 - 1 = 3 names (LOGON, SERVERERROR,
            // STARTUP), leaving out the last entry.
            int numEvents = afterDBEvents.length;
            if(!m_b90orGreater)
                numEvents = afterDBEvents.length - 1;
            for(int i = 0; i < numEvents; i++)
            {
                VbosTriggerEvent event = new VbosTriggerEvent();
                event.eventName = afterDBEvents[i];
                event.fireTrigger = isFireTrigger(event.eventName);
                event.eventType = 1;
                retVal.addElement(event);
            }

        } else
        {
            int numEvents = afterSDBEvents.length;
            if(!m_b90orGreater)
                numEvents = afterSDBEvents.length - 1;
            for(int i = 0; i < numEvents; i++)
            {
                VbosTriggerEvent event = new VbosTriggerEvent();
                event.eventName = afterSDBEvents[i];
                event.fireTrigger = isFireTrigger(event.eventName);
                event.eventType = 1;
                retVal.addElement(event);
            }

        }
        // DDL rows depend only on version, not timing: 14 names from 8.1.6 and 3 on 8.1.5. Below
        // 8.1.5 none are added, although the schema and database cards do not exist there.
        if(m_b816orGreater)
        {
            for(int i = 0; i < DDL816Events.length; i++)
            {
                VbosTriggerEvent event = new VbosTriggerEvent();
                event.eventName = DDL816Events[i];
                event.fireTrigger = isFireTrigger(event.eventName);
                event.eventType = 0;
                retVal.addElement(event);
            }

        } else
        if(m_b81orGreater)
        {
            for(int i = 0; i < DDL815Events.length; i++)
            {
                VbosTriggerEvent event = new VbosTriggerEvent();
                event.eventName = DDL815Events[i];
                event.fireTrigger = isFireTrigger(event.eventName);
                event.eventType = 0;
                retVal.addElement(event);
            }

        }
        return retVal;
    }

    /**
     * Routes each event by the identity of its source. The object-kind checkboxes report both the
     * deselected and the selected box; their handlers act only when their own box is checked.
     */
    public void itemStateChanged(ItemEvent itemEvent)
    {
        if(itemEvent.getSource() == m_onTableChkbox)
            selectedTableChkbox();
        else
        if(itemEvent.getSource() == m_onViewChkbox)
            selectedViewChkbox();
        else
        if(itemEvent.getSource() == m_onSchemaChkbox)
            selectedSchemaChkbox();
        else
        if(itemEvent.getSource() == m_onDatabaseChkbox)
            selectedDatabaseChkbox();
        else
        if(itemEvent.getSource() == m_updateChkbox || itemEvent.getSource() == m_viewUpdateChkbox)
            selectedUpdateChkbox((LWCheckbox)itemEvent.getSource());
        else
        if(itemEvent.getSource() == m_insertChkbox || itemEvent.getSource() == m_viewInsertChkbox)
            selectedInsertChkbox((LWCheckbox)itemEvent.getSource());
        else
        if(itemEvent.getSource() == m_deleteChkbox || itemEvent.getSource() == m_viewDeleteChkbox)
            selectedDeleteChkbox((LWCheckbox)itemEvent.getSource());
        else
        if(itemEvent.getSource() == m_onTableSchemaChoice)
            selectedOnSchemaChoice(m_onTableSchemaChoice, m_onTableChoice, false);
        else
        if(itemEvent.getSource() == m_onViewSchemaChoice)
            selectedOnSchemaChoice(m_onViewSchemaChoice, m_onViewChoice, true);
        else
        if(itemEvent.getSource() == m_onSchemaSchemaChoice)
            selectedOnSchemaChoice(m_onSchemaSchemaChoice, null, false);
        else
        if(itemEvent.getSource() == m_onTableChoice)
            selectedOnTableChoice(m_onTableChoice);
        else
        if(itemEvent.getSource() == m_onViewChoice)
            selectedOnTableChoice(m_onViewChoice);
        else
        if(itemEvent.getSource() == m_beforeTableChkbox || itemEvent.getSource() == m_afterTableChkbox)
        {
            // A flip fires on both boxes of the pair. The first event updates the flag, and the
            // second finds it equal and returns, so the trigger is written once.
            if(m_isBeforeTable == m_beforeTableChkbox.getState())
                return;
            m_isBeforeTable = m_beforeTableChkbox.getState();
            setBeforeAfter(m_isBeforeTable);
        } else
        if(itemEvent.getSource() == m_beforeSchemaChkbox || itemEvent.getSource() == m_afterSchemaChkbox)
        {
            if(m_isBeforeSchema == m_beforeSchemaChkbox.getState())
                return;
            m_isBeforeSchema = m_beforeSchemaChkbox.getState();
            setBeforeAfter(m_isBeforeSchema);
            // The timing change swaps the non-DDL row set, so the table is rebuilt and setEvents
            // keeps only checked rows. Example: after-database with LOGON and CREATE checked
            // becomes before-database; LOGOFF and SHUTDOWN rows are unchecked, so the trigger's
            // events become [CREATE].
            Vector eventColumns = getEventColumns(false, m_isBeforeSchema);
            ((VtosTriggerEventDataSource)m_onSchemaEventTable.getGrid().getDataSource()).populate(m_obj, eventColumns, false);
            try
            {
                setEvents(m_onSchemaEventTable);
            }
            catch(VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
            catch(VboInitFailureException e)
            {
                e.printStackTrace();
            }
        } else
        if(itemEvent.getSource() == m_beforeDatabaseChkbox || itemEvent.getSource() == m_afterDatabaseChkbox)
        {
            if(m_isBeforeDatabase == m_beforeDatabaseChkbox.getState())
                return;
            m_isBeforeDatabase = m_beforeDatabaseChkbox.getState();
            setBeforeAfter(m_isBeforeDatabase);
            Vector eventColumns = getEventColumns(true, m_isBeforeDatabase);
            ((VtosTriggerEventDataSource)m_onDatabaseEventTable.getGrid().getDataSource()).populate(m_obj, eventColumns, false);
            try
            {
                setEvents(m_onDatabaseEventTable);
            }
            catch(VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
            catch(VboInitFailureException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes timing code 0 for before or 1 for after and marks the page modified. Failures are
     * only traced, but the page is still marked modified.
     */
    private void setBeforeAfter(boolean isBefore)
    {
        try
        {
            if(isBefore)
                m_obj.setBeforeAfterInsteadof((short)0);
            else
                m_obj.setBeforeAfterInsteadof((short)1);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Registered on the page and on every spread table, so any of their resizes refits column 0 of
     * the update-columns table, starting from NAME_COL_WIDTH.
     */
    public void componentResized(ComponentEvent componentevent)
    {
        resizeColumnToFitTable(m_onUpdOfColsTable, 0, NAME_COL_WIDTH);
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    /**
     * Reapplies initial focus each time the page is shown; initializePage calls the same hook.
     */
    public void componentShown(ComponentEvent e)
    {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void setInitialFocus()
    {
    }

    /**
     * Writes every kind-related field in one call. setBeforeAfter inside it also marks the page
     * modified.
     */
    private void setVboObject(String objectType, String onSchema, String onObject, boolean isInsert, boolean isDelete, boolean isUpdate, boolean isBefore)
        throws VboInsufficientInitException, VboInitFailureException
    {
        m_obj.setObjectType(objectType);
        m_obj.setOnSchema(onSchema);
        m_obj.setOnTable(onObject);
        m_obj.setInsert(isInsert);
        m_obj.setDelete(isDelete);
        setBeforeAfter(isBefore);
        m_obj.setUpdate(isUpdate);
    }

    /**
     * Switches to the table card and rewrites the trigger from the table card's current controls,
     * so values entered before a switch to another kind come back.
     */
    private void selectedTableChkbox()
    {
        if(m_onTableChkbox.getState())
        {
            m_onTableSchemaChoice.select(m_schema);
            m_vtosTrigger.setShowAdv(true);
            ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "tableEventPanel");
            m_objectType = "TABLE";
            try
            {
                // An empty table list yields a null selection, so the on-table is sent as an empty
                // string.
                String onTable = "";
                if(m_onTableChoice.getSelectedItem() != null)
                    onTable = m_onTableChoice.getSelectedItem();
                setVboObject(m_objectType, m_onTableSchemaChoice.getSelectedItem(), onTable, m_insertChkbox.getState(), m_deleteChkbox.getState(), m_updateChkbox.getState(), m_beforeTableChkbox.getState());
                setTableViewEvents(m_insertChkbox.getState(), m_deleteChkbox.getState(), m_updateChkbox.getState());
            }
            catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            catch(VboInitFailureException e)
            {
                e.printStackTrace();
            }
            setModified(true, true);
        }
    }

    /**
     * Switches to the view card. The false passed as isBefore writes code 1, which is immediately
     * replaced by 2; the condition is cleared every time.
     */
    private void selectedViewChkbox()
    {
        if(m_onViewChkbox.getState())
        {
            m_onViewSchemaChoice.select(m_schema);
            m_vtosTrigger.setShowAdv(true);
            ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "viewEventPanel");
            m_objectType = "VIEW";
            try
            {
                String onTable = "";
                if(m_onViewChoice.getSelectedItem() != null)
                    onTable = m_onViewChoice.getSelectedItem();
                setVboObject(m_objectType, m_onViewSchemaChoice.getSelectedItem(), onTable, m_viewInsertChkbox.getState(), m_viewDeleteChkbox.getState(), m_viewUpdateChkbox.getState(), false);
                m_obj.setCondition("");
                m_obj.setBeforeAfterInsteadof((short)2);
                setTableViewEvents(m_viewInsertChkbox.getState(), m_viewDeleteChkbox.getState(), m_viewUpdateChkbox.getState());
            }
            catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            catch(VboInitFailureException e)
            {
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            setModified(true, true);
        }
    }

    /**
     * Switches to the schema card. Setting the kind does not shrink the checkbox group's other
     * boxes; only the trigger and the card change.
     */
    private void selectedSchemaChkbox()
    {
        if(m_onSchemaChkbox.getState())
        {
            m_onSchemaSchemaChoice.select(m_schema);
            m_vtosTrigger.setShowAdv(false);
            ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "schemaEventPanel");
            m_objectType = "SCHEMA";
            try
            {
                // DML flags are cleared and the on-table is blanked. The events are then taken
                // from the schema table's checked rows.
                setVboObject(m_objectType, m_onSchemaSchemaChoice.getSelectedItem(), "", false, false, false, m_beforeSchemaChkbox.getState());
                setEvents(m_onSchemaEventTable);
            }
            catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            catch(VboInitFailureException e)
            {
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            setModified(true, true);
        }
    }

    /**
     * Switches to the database card; its on-schema is empty except in ASM mode.
     */
    private void selectedDatabaseChkbox()
    {
        if(m_onDatabaseChkbox.getState())
        {
            m_vtosTrigger.setShowAdv(false);
            ((CardLayout)m_eventPanel.getLayout()).show(m_eventPanel, "databaseEventPanel");
            m_objectType = "DATABASE";
            try
            {
                // db_schema is empty unless initDatabasePanel ran, so in ASM mode a trigger that
                // started with another kind also gets an empty schema.
                String onSchema = "";
                if(isASMMode())
                    onSchema = db_schema;
                setVboObject(m_objectType, onSchema, "", false, false, false, m_beforeDatabaseChkbox.getState());
                setEvents(m_onDatabaseEventTable);
            }
            catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            catch(VboInitFailureException e)
            {
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            setModified(true, true);
        }
    }

    /**
     * Writes only the insert flag to the trigger. m_events is left unchanged here.
     */
    private void selectedInsertChkbox(LWCheckbox cb)
    {
        try
        {
            m_obj.setInsert(cb.getState());
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
            e.printStackTrace();
        }
        setModified(true, true);
    }

    private void selectedDeleteChkbox(LWCheckbox cb)
    {
        try
        {
            m_obj.setDelete(cb.getState());
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
            e.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Writes the update flag. Only the table card has a column list; populate receives the
     * inverted checkbox state as its second argument.
     */
    private void selectedUpdateChkbox(LWCheckbox cb)
    {
        try
        {
            boolean isUpd = cb.getState();
            m_obj.setUpdate(isUpd);
            if(m_objectType.equalsIgnoreCase("TABLE"))
                ((VtosTriggerOnUpdColDataSource)m_onUpdOfColsTable.getGrid().getDataSource()).populate(m_obj, !isUpd);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
            e.printStackTrace();
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
            e.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Lets collaborators mark the page modified with the same flags the handlers use.
     */
    protected void fireTriggerColumnsChanged()
    {
        setModified(true, true);
    }

    /**
     * Column 0 holds the name and column 1 a Boolean. m_events is cleared and refilled in place,
     * so isFireTrigger keeps seeing the same list. Example: rows LOGON true, STARTUP false, CREATE
     * true give [LOGON, CREATE].
     */
    private void setEvents(SpreadTable table)
        throws VboInsufficientInitException, VboInitFailureException
    {
        VtosTriggerEventDataSource dataSource = (VtosTriggerEventDataSource)table.getGrid().getDataSource();
        int rows = dataSource.getRowCount();
        m_events.removeAllElements();
        for(int i = 0; i < rows; i++)
            if(((Boolean)dataSource.getData(1, i)).booleanValue())
                m_events.addElement(dataSource.getData(0, i));

        String events[] = new String[m_events.size()];
        for(int i = 0; i < events.length; i++)
            events[i] = (String)m_events.elementAt(i);

        m_obj.setEvents(events);
        setModified(true, true);
    }

    /**
     * Fixed order INSERT, DELETE, UPDATE; for example, insert and update checked give [INSERT,
     * UPDATE]. Unlike setEvents it does not mark the page modified, so callers do that.
     */
    private void setTableViewEvents(boolean insert, boolean delete, boolean update)
        throws VboInsufficientInitException
    {
        m_events.removeAllElements();
        if(insert)
            m_events.addElement("INSERT");
        if(delete)
            m_events.addElement("DELETE");
        if(update)
            m_events.addElement("UPDATE");
        String events[] = new String[m_events.size()];
        for(int i = 0; i < events.length; i++)
            events[i] = (String)m_events.elementAt(i);

        m_obj.setEvents(events);
    }

    /**
     * Adds or removes one name. It returns before writing when the list already matches, so a
     * repeated toggle neither rewrites the trigger nor marks the page modified.
     */
    protected void setSelectedEvents(boolean on, String eventName)
        throws VboInsufficientInitException, VboInitFailureException
    {
        if(on)
        {
            if(!m_events.contains(eventName))
                m_events.addElement(eventName);
            else
                return;
        } else
        if(m_events.contains(eventName))
            m_events.removeElement(eventName);
        else
            return;
        String events[] = new String[m_events.size()];
        for(int i = 0; i < events.length; i++)
            events[i] = (String)m_events.elementAt(i);

        m_obj.setEvents(events);
        setModified(true, true);
    }

    /**
     * Fills objectChoice with the views or tables of the schema selected in schemaChoice, and sets
     * the trigger's on-table to the resulting selection. In read-only or non-editable cases, only
     * the trigger's own table is shown.
     */
    private void fillOnSchemaObjects(LWChoice schemaChoice, LWChoice objectChoice, boolean isView)
    {
        VdbParamList fetchList = new VdbParamList();
        VdbParamList execList = new VdbParamList();
        // The selected schema is the single fetch parameter of whichever query runs; the exec list
        // stays empty.
        fetchList.addItem(schemaChoice.getSelectedItem());
        try
        {
            if(m_RW && (m_isCreating || isASMMode()))
            {
                VdbStringResultSet rs = null;
                // Views use ViewList; tables use AllTableList from 8.0 and TableList before that.
                if(isView)
                    rs = doSQLQuery(m_sqlList.getSQLItem("ViewList"), fetchList, execList);
                else
                if(m_b80orGreater)
                    rs = doSQLQuery(m_sqlList.getSQLItem("AllTableList"), fetchList, execList);
                else
                    rs = doSQLQuery(m_sqlList.getSQLItem("TableList"), fetchList, execList);
                objectChoice.removeAll();
                int rows = rs.getNumRows();
                for(int i = 0; i < rows; i++)
                    objectChoice.addItem(rs.getItem(i, 0));

                String tabName = "";
                // In ASM mode the stored table is reselected. If the selection then differs from
                // the stored name, the selection wins and is written back.
                if(isASMMode())
                    try
                    {
                        tabName = m_obj.getOnTable();
                        objectChoice.select(tabName);
                        if(objectChoice.getSelectedItem() != null && !objectChoice.getSelectedItem().equals(tabName))
                            tabName = objectChoice.getSelectedItem();
                        m_obj.setOnTable(tabName);
                    }
                    catch(VboInsufficientInitException e)
                    {
                        e.printStackTrace();
                    }
                else
                {
                    // For a new trigger the first row is chosen. An empty schema leaves the
                    // selection null, so the on-table becomes an empty string.
                    if(rows > 0)
                        objectChoice.select(0);
                    if(objectChoice.getSelectedItem() != null)
                        tabName = objectChoice.getSelectedItem();
                    m_obj.setOnTable(tabName);
                }
            } else
            {
                // The object choice is not cleared here, so this path adds the current table once
                // per call.
                try
                {
                    String tabName = m_obj.getOnTable();
                    objectChoice.addItem(tabName);
                    objectChoice.select(tabName);
                }
                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("Exception: VtosTriggerEventPage: " + e.reason);
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("Exception: VtosTriggerEventPage: " + e.reason);
            e.printStackTrace();
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosTriggerEventPage " + e.getMessage());
            e.printStackTrace();
        }
        catch(VboInitFailureException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to a schema change on any card. An unchanged schema returns early, which avoids a
     * re-query when select() repeats the current value.
     */
    private void selectedOnSchemaChoice(LWChoice schemaChoice, LWChoice objectChoice, boolean isView)
    {
        String onSchema = schemaChoice.getSelectedItem();
        try
        {
            String currentOnSchema = m_obj.getOnSchema();
            if(currentOnSchema.equals(onSchema))
                return;
            m_obj.setOnSchema(onSchema);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
            e.printStackTrace();
        }
        // objectChoice is null only for the schema card's choice, and the refill is skipped while
        // the kind is SCHEMA.
        if(!m_objectType.equalsIgnoreCase("SCHEMA"))
        {
            fillOnSchemaObjects(schemaChoice, objectChoice, isView);
            updateCols();
        }
        setModified(true, true);
    }

    /**
     * Writes the newly chosen table unless it equals the stored one. An empty list writes an empty
     * string, after which updateCols may reset the update columns.
     */
    private void selectedOnTableChoice(LWChoice objectChoice)
    {
        String onTable = objectChoice.getSelectedItem();
        try
        {
            String currentOnTable = m_obj.getOnTable();
            if(currentOnTable != null && currentOnTable.equals(onTable))
                return;
            if(objectChoice.getItemCount() > 0)
                m_obj.setOnTable(onTable);
            else
                m_obj.setOnTable("");
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
        updateCols();
        setModified(true, true);
    }

    /**
     * In ASM mode the help target is set on the property sheet each time the page becomes active,
     * rather than on the page as initializePage does outside ASM mode.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        if(isASMMode())
        {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzTrigger_Property_Sheet_Event_Page");
        }
    }

    /**
     * When the trigger reports its update columns stale and UPDATE is on, the table is
     * repopulated. Then UPDATE is turned off in both the checkbox and the trigger, and the stale
     * flag is cleared. Changing schema or table can therefore drop a chosen UPDATE.
     */
    private void updateCols()
    {
        try
        {
            if(m_obj.doesOnUpdateColsNeedReferesh() && m_obj.isUpdate())
            {
                ((VtosTriggerOnUpdColDataSource)m_onUpdOfColsTable.getGrid().getDataSource()).populate(m_obj.isUpdate());
                m_updateChkbox.setState(false);
                m_obj.setUpdate(false);
                m_obj.setOnUpdateColsNeedReferesh(false);
            }
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosTriggerEventPage: " + e.getMessage());
            e.printStackTrace();
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtosTriggerEventPage " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The before box is at gridx 1 and the after box at gridx 2. Only the after box has weightx
     * 1.0, so spare width goes to its right and the pair stays left-aligned.
     */
    private EwtContainer createTimingPanel(LWCheckbox before, LWCheckbox after)
    {
        EwtContainer eventTypeCompContainer = new EwtContainer();
        eventTypeCompContainer.setLayout(new GridBagLayout());
        addComponent(eventTypeCompContainer, before, 17, 0, 1, 1, 1, 0, new Insets(0, 5, 0, 10), 0, 0, 0.0D, 0.0D);
        addComponent(eventTypeCompContainer, after, 17, 0, 1, 1, 2, 0, new Insets(0, 10, 0, 10), 0, 0, 1.0D, 0.0D);
        return eventTypeCompContainer;
    }

    /**
     * Case-insensitive lookup of one name in m_events, so LOGON matches logon. This is why
     * initializePage normalises ERROR to SERVERERROR.
     */
    private boolean isFireTrigger(String eventName)
    {
        for(int i = 0; i < m_events.size(); i++)
            if(eventName.equalsIgnoreCase((String)m_events.elementAt(i)))
                return true;

        return false;
    }

    /**
     * Wraps GridBagConstraints setup; anchor 17 and 18 are WEST and NORTHWEST, fill 0, 1 and 2 are
     * NONE, BOTH and HORIZONTAL, and 0 and -1 are REMAINDER and RELATIVE. The container's layout
     * must already be a GridBagLayout, or the cast throws ClassCastException.
     */
    private void addComponent(Container cont, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, 
            double weightx, double weighty)
    {
        GridBagLayout gbag = (GridBagLayout)cont.getLayout();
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
        gbag.setConstraints(comp, gbc);
        cont.add(comp);
    }

}
