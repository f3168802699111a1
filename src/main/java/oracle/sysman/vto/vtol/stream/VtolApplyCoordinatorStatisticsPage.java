/*
 * Builds a property page that shows apply coordinator statistics: a two-column statistics grid, a
 * group box with the coordinator's session id and serial number plus a session statistics button,
 * and a Refresh button. initializePage initializes the backend object and loads the figures
 * through updateInfo. Refresh asks the backend to re-gather coordinator statistics and then loads
 * them again. The session button opens a modal session statistics sheet for the id shown, and
 * resizing the grid refits its columns. The backend object, server and session passed at
 * construction are shared by these steps.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtolApplyCoordinatorStatisticsPage extends VtoDBPropertyPage
    implements ActionListener, ComponentListener
{

    /**
     * The server and session are used only when opening the session statistics sheet.
     */
    public VtolApplyCoordinatorStatisticsPage(VbolApply vbolapply, VtolApply vtolapply, VboDBServer vbodbserver, VdbIDLSession vdbidlsession)
    {
        super(s_msgBundle.getMessage("10000", false), vtolapply);
        m_obj = vbolapply;
        m_server = vbodbserver;
        m_sess = vdbidlsession;
    }

    /**
     * Replaces the backend object used by later loads; the argument must narrow to VbolApply.
     */
    public void setObject(VboObject vboobject)
    {
        m_obj = VbolApplyHelper.narrow(vboobject);
    }

    protected VboObject getObject()
    {
        return m_obj;
    }

    /**
     * Layout rows: the grid fills rows 0 to 14, the session group box rows 15 to 18, and the
     * Refresh button sits in row 19 at the east edge. Only the grid has vertical weight, so it
     * takes any extra height.
     */
    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        m_statisticsTable = createTable();
        // Anchor 18 is NORTHWEST and fill 1 is BOTH; the grid is 15 rows tall and one column wide.
        _addComponent(this, new TableScrollBox((Component)m_statisticsTable, 0, 0), 18, 1, 15, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);
        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8870", false)));
        ewtcontainer.setLayout(new GridBagLayout());
        // Inside the group box, labels sit in column 0 (anchor 17, WEST) and fields in column 1
        // with horizontal fill and weight. The session statistics button goes in column 2, row 0
        // (anchor 13, EAST).
        _addComponent(ewtcontainer, new LWLabel(s_msgBundle.getMessage("8804", false)), 17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        m_sessionIDField = new LWTextField();
        // Disabled, so the session id can only be displayed, not typed.
        m_sessionIDField.setEnabled(false);
        _addComponent(ewtcontainer, m_sessionIDField, 17, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(ewtcontainer, new LWLabel(s_msgBundle.getMessage("8805", false)), 17, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        m_serialNumField = new LWTextField();
        m_serialNumField.setEnabled(false);
        // The label is the message text followed by "...", because the button opens a modal sheet.
        m_sessionStatisticsButton = new LWButton((new StringBuffer()).append(s_msgBundle.getMessage("8869", false)).append("...").toString());
        m_sessionStatisticsButton.setLeftmost(true);
        m_sessionStatisticsButton.setRightmost(true);
        m_sessionStatisticsButton.addActionListener(this);
        _addComponent(ewtcontainer, m_sessionStatisticsButton, 13, 0, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(ewtcontainer, m_serialNumField, 17, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(this, ewtcontainer, 18, 2, 4, 1, 0, 15, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        m_refreshButton = new LWButton(s_msgBundle.getMessage("3301", false));
        m_refreshButton.setLeftmost(true);
        m_refreshButton.setRightmost(true);
        m_refreshButton.addActionListener(this);
        _addComponent(this, m_refreshButton, 13, 0, 1, 1, 0, 19, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
    }

    /**
     * The parameter order puts gridheight before gridwidth, so the values 15, 1 in onCreatePage
     * make a component 15 rows tall and 1 column wide. The container's layout must already be a
     * GridBagLayout, or the cast fails.
     */
    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, 
            double weightx, double weighty)
    {
        GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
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
        gridbaglayout.setConstraints(component, gridbagconstraints);
        container.add(component);
    }

    private VtxSpreadTable createTable()
    {
        // An empty one-dimensional source with zero items serves as the row header and is also
        // handed to the data source's constructor.
        NullOneDDataSource nullonedddatasource = new NullOneDDataSource(0);
        VtolApplyCoordinatorStatisticsDataSource applycoordinatorstatisticsdatasource = new VtolApplyCoordinatorStatisticsDataSource(nullonedddatasource);
        // The statistics data source is passed twice, as grid data and as column-header source,
        // which is why it implements both getData forms.
        VtxSpreadTable vtxspreadtable = new VtxSpreadTable(applycoordinatorstatisticsdatasource, applycoordinatorstatisticsdatasource, nullonedddatasource);
        setGenericSpreadTableProperties(vtxspreadtable);
        // Lets componentResized refit the columns; the 100-pixel widths are only the starting
        // size.
        vtxspreadtable.addComponentListener(this);
        vtxspreadtable.setColumnWidth(0, 100);
        vtxspreadtable.setColumnWidth(1, 100);
        return vtxspreadtable;
    }

    protected void initializePage()
    {
        try
        {
            // Initialization level 65 is requested before statistics are read. If it fails, the
            // grid and fields stay empty and only a trace is written.
            m_obj.init(65);
            updateInfo();
            return;
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolApplyCoordinatorStatisticsPage.initializePage: ").append(vboinitfailureexception.getMessage()).toString());
            vboinitfailureexception.printStackTrace();
        }
    }

    private void updateInfo()
    {
        try
        {
            // One record feeds both the grid and the two text fields, so they show the same fetch.
            VbolApplyCoordinatorInfo applycoordinatorinfo = m_obj.getApplyCoordinatorStatistics();
            ((VtolApplyCoordinatorStatisticsDataSource)m_statisticsTable.getGrid().getDataSource()).populate(applycoordinatorinfo);
            m_sessionIDField.setText(applycoordinatorinfo.sid);
            m_serialNumField.setText(applycoordinatorinfo.serialNumber);
            // Enabled only when the record has a non-empty session id, because
            // displaySessionStatistics looks the session up by the text in that field.
            m_sessionStatisticsButton.setEnabled(applycoordinatorinfo.sid != null && !applycoordinatorinfo.sid.equals(""));
            repaint();
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            // An insufficiently initialized backend object leaves the page as it was, apart from
            // this trace.
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolApplyCoordinatorStatisticsPage.updateInfo(): ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    public void componentResized(ComponentEvent componentevent)
    {
        // Only the grid is registered with this listener; the check keeps any other source from
        // triggering column fitting.
        if(componentevent.getComponent() == m_statisticsTable)
            VtxSTableUtil.autoResizeAllColumns(m_statisticsTable, true);
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    public void componentShown(ComponentEvent componentevent)
    {
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // Both buttons share this listener; the event source decides which action runs.
        if(actionevent.getSource() == m_refreshButton)
            refreshStatistics();
        else
        if(actionevent.getSource() == m_sessionStatisticsButton)
            displaySessionStatistics();
    }

    private void refreshStatistics()
    {
        try
        {
            // The wait cursor is reset to the default on the success path and in the catch block.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // Makes the backend gather coordinator statistics again before updateInfo reads them.
            m_obj.initializeCoordinatorStatistics();
            updateInfo();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            return;
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolApplyReaderStatisticsPage.refreshStatistics(): ").append(vboinitfailureexception.getMessage()).toString());
            vboinitfailureexception.printStackTrace();
        }
    }

    private void displaySessionStatistics()
    {
        try
        {
            // The session id currently displayed, which updateInfo set from the last record.
            String s = m_sessionIDField.getText();
            BufferedFrame bufferedframe = VtxWindowsUtil.getFrame(this);
            // Falls back to a new frame when the page has no owning frame, so the modal sheet
            // still has a parent.
            if(bufferedframe == null)
                bufferedframe = new BufferedFrame();
            // Looks up the existing session object for that id on the server at level 1; a lookup
            // failure surfaces as one of the exceptions caught below.
            VboiSession vboisession = (VboiSession)m_server.getExistingSessObject("oracle.sysman.vbo.vboi.VboiSession", m_sess.getCORBASession(), s, 1);
            VtolSessionStatistics vtolsessionstatistics = new VtolSessionStatistics(s, m_sess, 1, m_server);
            vtolsessionstatistics.getPropertySheet(null).createModal(vtolsessionstatistics, bufferedframe);
            return;
        }
        catch(SystemException systemexception)
        {
            // Each failure is shown in an error dialog: the CORBA SystemException by its string
            // form, the other exceptions by their reason field.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), systemexception.toString());
            return;
        }
        catch(VxxClassNotFoundException vxxclassnotfoundexception)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vxxclassnotfoundexception.reason);
            return;
        }
        catch(VxxInstantiationException vxxinstantiationexception)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vxxinstantiationexception.reason);
            return;
        }
        catch(VxxIllegalAccessException vxxillegalaccessexception)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vxxillegalaccessexception.reason);
            return;
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vboinitfailureexception.reason);
            return;
        }
        catch(VtoCreationFailureException vtocreationfailureexception)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vtocreationfailureexception.reason);
        }
    }

    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
    private VtxSpreadTable m_statisticsTable;
    private VbolApply m_obj;
    private LWTextField m_sessionIDField;
    private LWTextField m_serialNumField;
    private LWButton m_refreshButton;
    private LWButton m_sessionStatisticsButton;
    private VboDBServer m_server;
    private VdbIDLSession m_sess;

}
