/*
 * Resizable dialog that shows one output object. A String appears as read-only monospaced text in
 * a scroll box, and a Component is added disabled; Close and Save buttons sit below. Save either
 * extracts a VtcxView's table after setting its title, default file name and status column
 * painters, or passes this dialog to the container's save-to-file registration. As a Printable it
 * prints text page by page or asks the component to print itself, and turns print failures into
 * alerts. As a Saveable it writes text output with CRLF line endings, and disposing always runs a
 * VtcxView's clean-up first.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The runtime type of the single output object decides how it is displayed, printed, saved and
 * cleaned up.
 */
public class VtcxOutput 
    extends BufferedDialog
    implements ActionListener, Printable, Saveable{

    /**
     * Shared by all instances for every label and message.
     */
    private static MessageBundle   m_msgBundle        = MessageBundle.getMessageBundle("Vtc");
    /**
     * Tab width, in characters, for the text area.
     */
    private static int             m_tabStop          = 8;
    private GridBagLayout          m_gridBagLayout    = null;
    private EwtContainer            outputPanel        = null;
    private VtxGBPanel             buttonPanel        = null;
    private LWTextArea                     m_OutputTA       = null;
    private ScrollBox              m_ScrollBox        = null;
    /**
     * Holds a String, a Component (possibly a VtcxView) or anything else. Only the first two are
     * displayed.
     */
    private Object                 m_output           = null;
    private BufferedFrame                  m_parent           = null;
    private WebApplication         m_container        = null;
    PushButton               buttonClose;
    PushButton               buttonSave;

    
    /* Used to distinguish the status columns in the GridWidget.*/
    private final int              m_statusCol        = 0;
    /**
     * Column indices in the VtcxView grid that get status format painters before extraction.
     */
    private final int              m_statusNtCol      = 4;
    

    public VtcxOutput(
            WebApplication container,
            String        title,
            boolean       useGrow,
            Object        output)
    {
        // The container's frame is the dialog's owner; it is also kept in m_parent for extraction.
        super((BufferedFrame)container.getFrame(), useGrow);
        // addNotify makes the dialog displayable before its children are added and it is laid out.
        addNotify();
        this.setResizable(true);
        this.setTitle(title);
        this.setLayout(new BorderLayout(0,0));
        
        m_gridBagLayout = new GridBagLayout();
        outputPanel     = new EwtContainer();
        outputPanel.setLayout(new BorderLayout(10,10));
        buttonPanel     = new VtxGBPanel(m_gridBagLayout);
        
        // If output is a String add the text to the display.
        if (output instanceof String) {
            // If the text is too large to hold, the OutOfMemoryError is caught and the area shows
            // message 1348 instead. So m_OutputTA is never null when the output is a String.
            try {
                m_OutputTA  = new LWTextArea();
                m_OutputTA.setFont(FontUtils.getDefaultMonospacedFont());
                m_OutputTA.setTabStop(m_tabStop);
                m_OutputTA.setText((String) output);
            }
            catch (OutOfMemoryError memErr) {
                m_OutputTA = new LWTextArea(m_msgBundle.getMessage("1348", false));
            }
            
            // The text area sits in a scroll box in the centre of the panel and is made read-only
            // after being added.
            m_ScrollBox = new ScrollBox(m_OutputTA, 0, 0);
            outputPanel.add("Center", m_ScrollBox);
            m_OutputTA.setEditable(false);
        }
        
        // A Component output fills the centre and is disabled. Output of any other type leaves the
        // centre empty.
        if (output instanceof Component) {
            outputPanel.add("Center", (Component) output);
        	((Component)output).setEnabled(false);
        }

        
        // Add the buttons
        
        buttonClose = new PushButton(m_msgBundle.getMessage("3102", false) );
        buttonClose.setLeftmost(true);
        buttonClose.setRightmost(true);
        buttonClose.addActionListener(this);
        // Close is the default button and requests the initial focus; Escape is bound to it at the
        // end of the constructor.
        buttonClose.setDefault(true); 
        buttonClose.requestFocus();

        buttonSave = new PushButton(m_msgBundle.getMessage("3105", false) );
        buttonSave.setLeftmost(true);
        buttonSave.setRightmost(true);
        buttonSave.addActionListener(this);

        // An empty container in column 0 with weight 1.0 takes the spare width and pushes Close
        // and Save to the right. Column 2 is left empty.
        EwtContainer c = new EwtContainer();
        buttonPanel.add(c, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
                       GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 10, 10);
        buttonPanel.add(buttonClose, 1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,
                        0.0, 0.0, 10, 10, 10, 10);
        buttonPanel.add(buttonSave, 3, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,
                                   0.0, 0.0, 10, 10, 10, 10);
        
        // Lay out the panel.
        this.add("South", buttonPanel);
        this.add("Center", outputPanel);
        
        m_output    = output;
        m_container = container;
        m_parent    = (BufferedFrame)container.getFrame();
        
        this.setResizable(true);
        // Closing from the window frame goes through WL, which reaches the overridden dispose.
        this.addWindowListener(new WL());
        // Mnemonics are processed only after every button exists.
        MnemonicUtils.processMnemonic(this);

        //- To process the ESCAPE key.
        addEscapeListener(this,buttonClose);
    }

	//- START OF METHODS RELATED TO PROCESSING WITH THE ESCAPE KEY.
    protected void addEscapeListener(BufferedDialog bd, PushButton defaultButton)
	{
		// Does nothing when either argument is null. Otherwise a ButtonKeyListener binds Escape to
		// the given button.
		if (bd != null && defaultButton != null)
			bd.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, defaultButton));
	}
	//- END OF METHODS RELATED TO PROCESSING WITH THE ESCAPE KEY.
    
   
    
    static class WL extends WindowAdapter {
        /**
         * e.getWindow() is this dialog, so the overridden dispose runs and cleans up a VtcxView.
         */
        public void windowClosing(WindowEvent e) {
            e.getWindow().dispose();
        }
    }

    /**
     * Recentres over the parent on every call, including setVisible(false). For example, a parent
     * at (100, 100) sized 800x600 and a dialog sized 400x300 place the dialog at (300, 250).
     */
    public void setVisible(boolean visible) {
        Rectangle parentBounds = getParent().getBounds();
        Rectangle bounds = this.getBounds();      
        this.setLocation(parentBounds.x + (parentBounds.width - bounds.width)/2,
                         parentBounds.y + (parentBounds.height - bounds.height)/2);
        super.setVisible(visible);
    }
        
        
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == buttonClose)
        {
           
            // The overridden dispose handles VtcxView clean-up.
            dispose();
        }

        if (event.getSource() == buttonSave)
        {
            // Saves a VtcxView through its own table extraction. Its HTML title and default file
            // name are set first. Status formats 2 and 1 are then painted on columns 0 and 4
            // before doExtract runs with the parent frame.
            if (m_output instanceof VtcxView) {
                /* Set up the table and the status column painters before extracting.*/            
                ((VtcxView)m_output).getMultColWidget().getTable().setHTMLTitle(m_msgBundle.getMessage("9119", false));
                ((VtcxView)m_output).getMultColWidget().getTable().setFileNameDefault(m_msgBundle.getMessage("9125", false));
                ((VtcxView)m_output).getMultColWidget().getGrid().setColumnPainter(
                    m_statusCol, 
                    new FormatPainter(VtcxStatusFormat.getFormat(2)));
                ((VtcxView)m_output).getMultColWidget().getGrid().setColumnPainter(
                    m_statusNtCol,
                    new FormatPainter(VtcxStatusFormat.getFormat(1)));
                ((VtcxView)m_output).getMultColWidget().getTable().doExtract(m_parent);
            
            }
            else {
                // Any other output, text included, is passed as this Saveable to the container's
                // registerForSaveToFile.
                m_container.registerForSaveToFile(this);
            }
        }
    }

    
    /**
     * Clean-up of a VtcxView runs before the dialog is released; both Close and the window frame
     * come through here.
     */
    public void dispose() {
        if (m_output instanceof VtcxView) {
            ((VtcxView)m_output).doCleanUp();
        }
        super.dispose();
    }
    
    /**
     * Overrides the dialog's title getter, so any caller gets message 3104 rather than the title
     * given to the constructor.
     */
    public String getTitle() {
        return m_msgBundle.getMessage("3104", false);
    }
    
    public String getSaveDialogTitle() {
        return m_msgBundle.getMessage("3105", false);
    }
    
    /**
     * String output goes through the paged text printer. Any other output is cast to Component and
     * printed on the first page's graphics. Returns true once printing finishes; failures arrive
     * as PrintJobException.
     */
    public boolean doPrint(PrintGraphics printG) throws PrintJobException {
        if (m_output instanceof String) {
            printTextArea(printG);
        }
        else {
            ((Component)m_output).print(printG.getGraphics());
        }
                    
        return true;
    }

    /**
     * States 0, 1 and 2 map to the alert type with the same number, and the exception's message is
     * shown. Any other state falls back to type 0.
     */
    public void setException(PrintJobException e) {

        int standard = -1;
        Object icon = null;
        int            iStandard;
        String         msg;

        switch (e.getState()) {
        case 0:
            iStandard = 0;
            msg = e.getMessage();
            break;

        case 1:
            iStandard = 1;
            msg = e.getMessage();
            break;

        case 2:
            iStandard = 2;
            msg = e.getMessage();
            break;
        default:
            // Should not get here!
            iStandard = 0;
            msg = e.getMessage();
        }
        
        // showAlert uses m_container, which the constructor sets.
        showAlert(iStandard, msg);
        
    }

    /**
     * Prints one text line per token. It starts at the page origin and moves down by lineheight
     * until the page is full, then continues on a new page from printG.
     */
    private void printTextArea(PrintGraphics printG) throws PrintJobException {
        
        Graphics       g             = null;
        String         text          = m_OutputTA.getText();
        FontMetrics    fontMetrics   = null;

        int  ypos          = 0;
        int  xpos          = 0;
        int  fontHeight    = 0;
        int  leading       = 0;
        // Number of tokens in the string.
        int token = 0;
        int initToken = 0;
        int last = 0;
        // Character line length.
        int lineheight = 0;

        boolean moreToPrint = true;

        // Break the string into lines for the page size and fill in the 
        // page.
        if (text != null && (!(text.equals("")))) {
            // Null or empty text prints nothing, and no extra page is requested.
            try {    
                // StringTokenizer merges consecutive newlines, so blank lines produce no token and
                // take no space on the page.
                StringTokenizer tkn = new StringTokenizer(text, "\n"); 
                last = tkn.countTokens(); // The number of tokens in the string variable
                // Set the intial token
                initToken = 0;
                // Set the intial last value to the number of tokens in the string.
                token = last;

                g = printG.getGraphics();
                fontMetrics = g.getFontMetrics();
                fontHeight = fontMetrics.getHeight();
                leading = fontMetrics.getLeading();
                // Height minus leading equals ascent plus descent, so lines are packed without the
                // font's extra line gap.
                lineheight = fontHeight - leading;

                // Set the starting positions of the page.
                ypos = printG.getOrigin().y;
                xpos = printG.getOrigin().x;
    
                // The range from initToken up to token holds the lines still to place on the
                // current page; token drops to the first line that did not fit.
                while (moreToPrint) { 

                    // The page is full when ypos plus the origin y exceeds the page height.
                    // Because ypos starts at the origin, the origin y counts twice. Example:
                    // origin y 50, page height 500 and lineheight 15 fit lines at ypos 50 to 440,
                    // 27 per page, so 60 lines print as 27, 27 and 6.
                    for (int i = initToken; i < token; i++) {
                        // Check the text size to see if the page is full.

                        if ((ypos + printG.getOrigin().y) > printG.getPageHeight()) {
                            //adjust the current token to the current value of i.
                            token = i;
                            break;
                        }
                        // Remove the token from the tokenizer.
                        String s = tkn.nextToken();
                        // Draw the string on the page.
                        g.drawString(s, xpos, ypos);
                        // Increment the yposition to the next string position.
                        ypos += lineheight;
                    }

                    // Set the y-position to the top of the page.
                    ypos = printG.getOrigin().y;
                    // Set the current position to the last token on the page.
                    initToken = token;
                    // Reset the last token end for the remaining text.
                    token = last;
                    // See if there is another page of text to be made.
                    if (initToken >= last) {
                        // Set the finishing flag to false.
                        moreToPrint = false;
                    }
                    else {
                        // Otherwise, get a new graphic page.
                        g = printG.newPage();
                    }
                }
            }
            catch (OutOfMemoryError memErr) {
                // An OutOfMemoryError while printing becomes a PrintJobException in state 0 with
                // message 1348.
                PrintJobException ex = 
                    new PrintJobException(0, 
                                          m_msgBundle.getMessage("1348", false));
                throw ex;
            }
        }
    }

    /**
     * Always agrees to cancel; no print state is kept to undo.
     */
    public boolean cancelPrint() {
		return true;
    }

    /**
     * Writes only String output; for any other output nothing is written and false is returned.
     * Returns true only after both the write and the first close succeed.
     */
    public boolean doSaveToFile(File file) {

        boolean        success = false;
        final String   NEWLINE = "\r\n";

        try {
            if (m_output instanceof String) {
                String text = m_OutputTA.getText();
                //convert the line endings to CRLF
                int length = text.length();
                // The buffer starts at the original length; each CRLF adds one character, so the
                // buffer can grow.
                StringBuffer buf = new StringBuffer(length);
                int n = 0;
                int n2 = 0;
                
                // Copies each segment before a newline, followed by CRLF. When indexOf finds no
                // more newlines, n becomes -1 and the loop ends. Example: "a\nb" copies "a" plus
                // CRLF and leaves n2 at 2; the tail "b" is appended below, giving "a\r\nb".
                while (n < length && (n = text.indexOf('\n', n)) >= 0) {
                    buf.append(text.substring(n2, n));
                    buf.append(NEWLINE);
                    n2 = ++n;
                }
                
                // Text ending in a newline leaves n2 equal to the length, so nothing more is added
                // and the file ends with CRLF.
                if (n2 < length)
                    buf.append(text.substring(n2));
                
                // FileWriter encodes with the platform's default character set.
                FileWriter fr = null;
                try { 
                    fr = new FileWriter(file);                   
                    fr.write(buf.toString());
                    fr.close();
                    success = true;
                } catch (IOException exc) {
                    // A write failure is traced and shown as an alert naming the file's absolute
                    // path, and success stays false.
                    VxxtTRACE.out("IOException: " + exc.getMessage());
                    MessageBundle msg = MessageBundle.getMessageBundle("EmSDK");
                    AppAlert exMsg = new ExceptionAlert(this, exc);
                    exMsg.setMessage(msg.getMessage("3065", false) + file.getAbsolutePath());
                    exMsg.runAlert();
                } finally {
                    // Closing a Writer a second time has no effect. This close also runs when
                    // write threw before the first close.
                    try {
                        if (fr != null) {
                            fr.close();
                        }
                    } catch (IOException exc) {
                        //do nothing since write ops are anyways caught in try block above.
                    }
                }    
                
            }
        }
        catch (OutOfMemoryError memErr) {
            // An OutOfMemoryError while building the converted copy shows message 1348 as alert
            // type 1, and the method returns false.
            showAlert(1, m_msgBundle.getMessage("1348", false));

        }
            
        return success;

    }

    /**
     * The alert is owned by the container's frame, and type is passed through as the alert type.
     */
    private final void showAlert(int type, String msg) {
        new AppAlert(m_container.getFrame(), msg, type, 1).runAlert();
    }
}
