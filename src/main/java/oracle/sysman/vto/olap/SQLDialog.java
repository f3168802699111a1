/*
 * Shows SQL text read-only in a dialog with a single OK button. The constructor sets a 400x300
 * size, places the dialog, then adds the button panel and the editor. setText passes the SQL
 * through VxxString.SQLStringTokenizer before display. Closing through OK or the window control
 * disposes the dialog, and windowClosed then shows the wizard dialog of the page passed in.
 */
package oracle.sysman.vto.olap;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxString;

class SQLDialog extends BufferedDialog 
        implements ActionListener {

    private BufferedFrame m_frame = null;
    private PushButton m_OKButton = null;
    private CodeEditor m_sqlTextArea = null;
    private VtoDBDynamicWizardPage m_page = null;

    
    /**
     * Constructor: call the superclass BufferedDialog constructor.
     */
    SQLDialog(BufferedFrame frame, String title, 
		boolean isModal, VtoDBDynamicWizardPage page) {
	super(frame, title, isModal);
        m_frame = frame;
        m_page = page;

        // The size must be set before _setBounds, which centers the dialog using getSize.
        setSize(400, 300);
	_setBounds();
	_addButtonPanel();
	_addTextArea();

        addWindowListener(new SQLDialogAdapter(this));

    }

    
    /**
     * Place the dialog in the center of the screen.
     */
    private void _setBounds() {
 	Dimension screenSize;
 	screenSize = Toolkit.getDefaultToolkit().getScreenSize();
 	// Centers the dialog, then shifts it 25 px right and down; on a 1280x1024 screen a 400x300
 	// dialog lands at x=640-200+25=465, y=512-150+25=387.
 	setBounds((screenSize.width / 2) - (getSize().width / 2) + 25, 
 		  (screenSize.height / 2) - (getSize().height / 2) + 25,
 		  getSize().width, getSize().height);
    }

    
    /**
     * Add the button panel and the button(s) to the panel.
     */
    private void _addButtonPanel() {
	VtxButtonPanel panel = new VtxButtonPanel();
 	add("South", panel);
	// The button label is message 3070 from the cube wizard's bundle.
	m_OKButton = panel.add(VtoCubeWizard.s_msgBundle.getMessage("3070", 
							false));
 	m_OKButton.addActionListener(this);
    }

    
    /**
     * Add the text area.
     */
    private void _addTextArea() {
        // create a CodeEditor with default text style map
        m_sqlTextArea = new CodeEditor("", SQL.getLanguage(),
                        15, 50);

        // Quoted strings in the SQL are drawn in a dark gray derived from the map's default quote
        // style.
        TextStyleMap tsMap = TextStyleMap.getDefault();
        TextStyle str = tsMap.get(TextStyleMap.QUOTE_STYLEKEY);
        TextStyle newstr = str.derive(Color.darkGray);
        tsMap.put(TextStyleMap.QUOTE_STYLEKEY,newstr);
        m_sqlTextArea.setTextStyleMap(tsMap);

        // Background and font come from the owning frame, so m_frame must be non-null here.
        m_sqlTextArea.setBackground( m_frame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        m_sqlTextArea.setFont(m_frame.getFont());
	m_sqlTextArea.setEditable(false);
 	add(new ScrollBox(m_sqlTextArea, 0, 0));
    }

    public void setText(String sql) {
	m_sqlTextArea.setText(VxxString.SQLStringTokenizer(sql));
    }


    /**
     * ActionListener implementation.
     */
    public void actionPerformed(ActionEvent event) {
	// Only the OK button closes the dialog; events from other sources are ignored.
	if (event.getSource() == m_OKButton) 
	    this.dispose();
    }

    static class SQLDialogAdapter extends WindowAdapter {
        private final SQLDialog sqlDialog;

        SQLDialogAdapter(SQLDialog adaptee) {
            this.sqlDialog = adaptee;
        }

        /**
         * dispose here in turn triggers windowClosed below.
         */
        public void windowClosing(WindowEvent event) {
            ((SQLDialog)event.getSource()).dispose();
        }

        public void windowClosed(WindowEvent event) {
            // Requires the page to be non-null and to have a wizard with a dialog.
            this.sqlDialog.m_page.getWizard().
                    getWizDialog().show();
        }
    }
}
