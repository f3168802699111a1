/*
 * Modal dialog that lists the dependents of a table in a grid under an explanatory label, with an
 * OK button and a button that saves the list as a report. The constructor sets the title, builds
 * the label, builds the grid through createTable, populates its data source and adds the buttons.
 * createTable installs one VtosTableDependentsDataSource for both the cells and the column headers
 * and fills in the extraction settings. Order matters: the title and the label must exist before
 * createTable, which reads both. OK and closing the window both dispose the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Dialog to display the list of dependent objects for a table. Allows the user to generate a report of this.
 */
public class VtosTableDependentsDialog extends BufferedDialog implements ActionListener, WindowListener
{
    private static MessageBundle m_msgBundle = null;
    static
    {
        m_msgBundle= new MessageBundle("Vtos");
    }

    private PushButton m_okButton;
    private PushButton m_saveListButton;


    private ExtractableSpreadTable m_dependentsTable;
    private MultiLineLabel m_lbl;
    //need this in order to pass to ExtractableSpreadTable.doExtract
    private BufferedFrame m_frame;

    public VtosTableDependentsDialog(BufferedFrame frame, VbosTable obj)
    {
        super(frame,true); /*modal*/
        // The title is a bundle text followed by " - schema.object"; createTable reuses it for the
        // HTML and extraction titles.
        setTitle(m_msgBundle.getMessage( "3724", false ) +
                 " - " + obj.getSchemaName() +
                 "." +obj.getObjectName());
        setLayout(new BorderLayout());

        m_frame = frame;

        //longish label here
        m_lbl = new MultiLineLabel(m_msgBundle.getMessage( "3725", false ));
        m_lbl.setPreferredAspectRatio(0);
        m_lbl.setTextWrapper(WordWrapper.getTextWrapper());
        m_lbl.setBorderPainter(new FixedBorderPainter(10,10,10,10));
        add(m_lbl, BorderLayout.NORTH);

        //table
        m_dependentsTable = createTable(obj);
        ScrollBox sb = new ScrollBox(m_dependentsTable,0,0);
        sb.setBorderPainter(new FixedBorderPainter(0,10,0,10));

        add(sb,BorderLayout.CENTER);
        // The cast holds because createTable installs a VtosTableDependentsDataSource as the
        // grid's data source.
        VtosTableDependentsDataSource ds = (VtosTableDependentsDataSource)m_dependentsTable.getGrid().getDataSource();
        ds.populate(obj);
        //south button panel
        VtxButtonPanel panel = new VtxButtonPanel();
        m_okButton = new PushButton(m_msgBundle.getMessage( "3095", false ));
        m_okButton.addActionListener(this);
        m_saveListButton = new PushButton( m_msgBundle.getMessage( "3727", false ));
        m_saveListButton.addActionListener(this);
        
        panel.add(m_okButton);
        panel.add(m_saveListButton);
        add(panel, BorderLayout.SOUTH);

        // Fixed size of 500 by 350, then centered over the owner frame.
        setSize( 500, 350 );
        WindowUtils.centerWindow(this,frame);
        addWindowListener(this);
    }

    /**
     * return a formatted table with ready for extraction.
     */
    private ExtractableSpreadTable createTable(VbosTable obj)
    {
        NullOneDDataSource nullDS = new NullOneDDataSource(0);
        VtosTableDependentsDataSource ds = new VtosTableDependentsDataSource(nullDS);
        // One data source serves both grid cells and column headers, and an empty one-dimensional
        // source is passed for the remaining source.
        ExtractableSpreadTable st = new ExtractableSpreadTable(ds, ds, nullDS);
        VtoPropertyPage.setGenericSpreadTableProperties(st);
        st.setColumnWidth(VtosTableDependentsDataSource.OWNER,150);
        st.setColumnWidth(VtosTableDependentsDataSource.NAME,150);
        st.setColumnWidth(VtosTableDependentsDataSource.TYPE,150);

        //extraction stuff
        st.setHTMLTitle(getTitle());
        String str = "";
        // The default file name joins the non-null parts: schema "S" and table "T" give "S_T"
        // followed by a bundle suffix.
        if(obj.getSchemaName() != null)str+=obj.getSchemaName()+"_";
        if(obj.getObjectName() != null)str+=obj.getObjectName();
        st.setFileNameDefault(str+m_msgBundle.getMessage( "3726", false ));
        st.setExtractDiboxTitle(getTitle());
        st.setItemHeader(m_lbl.getText());
        return st;
    }

    public void setVisible(boolean flag)
    {
        // The OK button takes the focus each time the dialog is shown.
        if(flag)m_okButton.requestFocus();
        super.setVisible(flag);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Both buttons share this listener, so the event source decides the action.
        if (e.getSource() == m_okButton)
        {
            onOk();
        }
        else if(e.getSource() == m_saveListButton)
        {
            onSaveList();
        }

    }

    private void onOk()
    {
        dispose();
    }

    private void onSaveList()
    {
        // Extraction runs through the spread table with the report generator's web application
        // context.
        m_dependentsTable.doExtract(m_frame, ReportGenerator.getWebApplicationContext(), true);
    }

    /**
     * window stuff
     */
    public void windowOpened(WindowEvent e) { }
    /**
     * Closing the window disposes the dialog, the same as OK.
     */
    public void windowClosing(WindowEvent e) { dispose();}
    public void windowClosed(WindowEvent e) { }
    public void windowIconified(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowActivated(WindowEvent e) { }
    public void windowDeactivated(WindowEvent e) { }
}
