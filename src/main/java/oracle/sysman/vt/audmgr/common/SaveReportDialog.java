/*
 * Shows a dialog where the user picks a file name and one of three formats, then writes the
 * contents of an EMMultiColumnWidget report to that file. Browse fills the name field from a save
 * FileDialog, and changing the format rewrites the name's extension. OK checks the name and may
 * ask before overwriting; then setFile records the format and name and closes the dialog before
 * saveFile writes. Text output goes through the widget's own doSaveToFile, while HTML and CSV go
 * through doSaveFile, which writes a column header line and then one line per grid row. Callers
 * read the outcome afterwards through getFileName, getFormat and isOkPressed, and Cancel empties
 * the file name.
 */
package oracle.sysman.vt.audmgr.common;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class SaveReportDialog
  extends     BufferedDialog
  implements  ActionListener,
              WindowListener,
	      ItemListener
{
  

  // Strings that will be returned
  private String                     m_configName          = "";
  private String                     m_configDescription   = "";
  private String                     m_fileName            = "";
  /**
   * After OK this holds "html", "txt" or "csv". Between a format change and OK it can hold the
   * choice's label instead, because itemStateChanged stores the label.
   */
  private String                     m_format		   = "html";
  private BufferedFrame              m_frame		   = null;
  private EMMultiColumnWidget	     report;
  

  // DBMgmt's panels
  private VtxGBPanel                 m_mainPanel;
  private VtxButtonPanel             m_buttonPanel;

  // DBMgmt's fields
  private LWTextField                m_configNameField;
  private LWChoice		     m_configDescriptionField;

  // DBMgmt's buttons
  private LWButton                   m_okButton;
  private LWButton                   m_browseButton;
  private LWButton                   m_viewButton;
  private LWButton                   m_cancelButton;

  // Tracking buttons pressed
  private boolean                    okPressed             = false;
  /**
   * Set when Browse returns a file and never reset afterwards, so from then on OK writes over an
   * existing file without asking.
   */
  private boolean		     browsePressed	   = false;
  
  private boolean useWizard            = false;
  private static final int  extMargin = 10;
  private static final int  intMargin = 5;
  
  // Unused member variables
  LWCheckbox            storedConfigChkBox,
                        fileChkBox;
  LWTextField           m_fileNameField;     // File name field
  
  boolean m_bConfig = false;

  protected static MessageBundle m_msgBundle = new MessageBundle("Aud"); /* message bundle for this product */
  protected String                   m_sPackage = "oracle.sysman.resources";


  /**
   * Constructor
   */
  public SaveReportDialog(  BufferedFrame frame, EMMultiColumnWidget r, String title, String filename ) 
  {
    super(frame, title, true);
    // The bundle is static and shared by every instance, so each construction sets the package
    // again for all of them.
    m_msgBundle.setPackage(m_sPackage);
    report	= r;

    addWindowListener (this);

    m_frame = frame;
    // A null or empty name is turned into "" by layoutDialog.
    m_fileName = filename;
    // layoutDialog runs before centering so the dialog already has its size when it is placed over
    // the frame.
    layoutDialog();
  	WindowUtils.centerWindow(this, frame);
    
  }

  /**
   * layoutDialog
   * Lay out the dialog boxes, buttons, labels, etc
   */
  public void layoutDialog() 
  {

  	// Stays "html" when there is no name or the name has no dot, so no format is selected below.
  	String extension = "html";

    GridBagLayout      layout  = new GridBagLayout();
    
    m_mainPanel = new VtxGBPanel(layout);

       
    // File Name
    m_mainPanel.add(new LWLabel("File name:"),                              
                    GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     1,       
                     1, 
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST, 
                     0.0,  
                     0.0,       
                     extMargin, 
                     extMargin,
                     0, 
                     0
                  );

    int    lastIndex = 0;
    if( m_fileName != ""  && m_fileName != null) 
    {
        
        // The extension starts at the first '.' after the last separator, so "out.TXT" gives ".TXT"
        // and "a.b.txt" gives ".b.txt".
        if((lastIndex = m_fileName.indexOf('.', m_fileName.lastIndexOf(File.separatorChar) + 1)) > -1) 
        {
             extension = m_fileName.substring(lastIndex);
        }

        else extension = "html";
    }
	
    else m_fileName = "";


    // The name field starts with the name passed to the constructor.
    m_configNameField = new LWTextField(m_fileName);
    m_mainPanel.add(m_configNameField, -1, -1, 
		       2, 1, 
		       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.NORTHWEST, 
                       0.0, 0.0, 
		       extMargin, extMargin, 0, 0);
		
    
    // Browse Button
    m_browseButton = new LWButton(m_msgBundle.getMessage("1179", false));
     m_browseButton.addActionListener(this);
     m_mainPanel.add(m_browseButton,                          
                     -1, -1,
                     0,      
                     1, 
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST, 
                     0.0,  
                     1.0,  
                     extMargin, 
                     extMargin,
                     0, 
                     extMargin
                  );


    // Config Name
    m_mainPanel.add(new LWLabel(m_msgBundle.getMessage("1186", false)),         
                    GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     1,              
                     1, 
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST, 
                     0.0, 
                     0.0,  
                     extMargin, 
                     extMargin,
                     0, 
                     0
                  );

    // These labels are the exact strings that setFormat and itemStateChanged compare after
    // upper-casing, so renaming one means changing those comparisons too.
    m_configDescriptionField = new LWChoice();
    m_configDescriptionField.addItem("Html");
    m_configDescriptionField.addItem("Text");
    m_configDescriptionField.addItem("Comma-Deliminated-List");
    m_configDescriptionField.addItemListener(this);

    // The whole extension is compared, ignoring case. Only ".txt" and ".csv" call select, so
    // "a.b.txt", whose extension is ".b.txt", matches neither.
    if(extension.toUpperCase().equals(".TXT"))           m_configDescriptionField.select("Text");
    if(extension.toUpperCase().equals(".CSV"))           m_configDescriptionField.select("Comma-Deliminated-List");
    
   
    m_mainPanel.add(m_configDescriptionField, -1, -1, 1, 
                     1, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST, 
                     1.0, 
                     0.0, 
                     extMargin, 
                     0,
                     0, 
                     extMargin
                  );
    
    
    // DBMgmt Button Panel
    m_buttonPanel = new VtxButtonPanel();

    // OK Button
    m_okButton = new LWButton(m_msgBundle.getMessage("1001", false));
    m_okButton.setLeftmost(true);
    m_buttonPanel.add(m_okButton);
    m_okButton.addActionListener(this);
    m_okButton.setDefault(true);

    // Cancel Button
    m_cancelButton = new LWButton(m_msgBundle.getMessage("1002", false));
    m_cancelButton.setRightmost(true);
    m_buttonPanel.add(m_cancelButton);
    m_cancelButton.addActionListener(this);
        
    // Fields fill the centre and the OK and Cancel buttons sit along the bottom.
    setLayout(new BorderLayout());
    add("Center", m_mainPanel);
    add("South", m_buttonPanel);
    
    // The size is fixed here rather than derived from the contents.
    setSize(400, 130);
    
    
  }

 
  public String getConfigName() {
    return m_configName;
    }

    public String getConfigDescription() {
      return m_configDescription;
    }

    public String getFileName() {
        return m_fileName;
      }
      
    public String getFormat() {
        return m_format;
      }
    
    public boolean isConfig()
    {
      return m_bConfig;
    }

    
    /**
     * setFormat has to read the choice before dispose runs. The name is the field text exactly as
     * typed, untrimmed, and saveFile reads both values afterwards.
     */
    void setFile()
    {
    		setFormat();
            m_fileName = m_configNameField.getText();
            dispose();
    }
    
    /**
     * A name typed over an existing file needs a Y_N answer of 1 before it is recorded and
     * written. A name picked through Browse, or a new file, is written at once without a
     * prompt.
     */
    void okButton_Clicked()
    {
            
        try
        {
            // Check for valid filename
            if(m_configNameField.getText() == null || m_configNameField.getText().equals(""))
            {
                // The dialog stays open so the user can type a name.
                AlertUtil.msgBox("Invalid Filename");
            }
            // If file exists, prompt to overwrite file
            else 
            {
                // A relative name is resolved against the working directory by File.exists.
                if( fileExist(m_configNameField.getText()) )
                {
                    // if the file was not chosen through the browse dialog
                    if( !browsePressed)
                    {
                        // overwrite ?
                        if( AlertUtil.Y_N(m_msgBundle.getMessage("1187", false)) == 1)
                        {
                            // setFile closes the dialog first, so the saved or failed message
                            // appears after the dialog has gone.
                            setFile();
                            saveFile();
                        }
                    }
                    else
                    {
                        setFile();
                    	saveFile();
                    }
                    
                }

                else
                {
                    setFile();
                    saveFile();
                }
            }
           
         }
         catch(NullPointerException e)
         {
            // A NullPointerException from the checks or the save ends here with message 1182.
            AlertUtil.msgBox(m_msgBundle.getMessage("1182", false));
          }
    }
    
      
    // Click on Cancel button
    void cancelButton_Clicked()
    {
        // An empty name is how a caller of getFileName tells that Cancel was chosen.
        m_fileName = "";
        dispose();
    }

    // Center this window on the screen.
    void center()
    {
        // Get screen size
        Dimension d = this.getSize();

        // Center this dialog on the screen
        Dimension sd = getToolkit().getScreenSize();
        // With a 1280 by 1024 screen and a 400 by 130 dialog, left is 640 - 200 = 440 and top is
        // 512 - 65 = 447.
        int left = sd.width/2 - d.width/2;
        int top  = sd.height/2 - d.height/2;
        setLocation(new Point(left,top));
    }



/** ActionListener */
 /**
   * Handles clicks on the dialog's buttons
   *
   *  @param evt        ActionEvent
   */
    public void actionPerformed(ActionEvent evt) 
    {
        Object obj = evt.getSource();

        // Check OK button
        if( obj == m_okButton )
        {
        		// This is set before the name is checked, so isOkPressed stays true if a blank
        		// name or a refused overwrite leaves the dialog open, until Cancel sets it false.
        		okPressed = true;
                okButton_Clicked();
        }

        // Check Cancel Button
        else if(obj == m_cancelButton)
        {
        		okPressed = false;
            cancelButton_Clicked();
        }

        else if( obj == m_browseButton)
        {
        		browseButton_Clicked();
        }

      
    }

   
    /** Item */
        /**
        * Updates the file name's extension when the format selection changes
        *
        *  @param evt        ItemEvent
        */
    public void itemStateChanged(ItemEvent evt)
    {

        // Runs only when the name field is not blank. The name is cut at the first '.' after its last
        // separator and the new extension is added, so "q1.txt" becomes "q1.csv" when the third
        // item is chosen.
        Object obj = evt.getSource();
        String file = "";
        String EXT = ".html";
        
		        if (obj == m_configDescriptionField  && (m_configNameField.getText().trim().length() > 0))
        		{
        			// The selected label is stored here; setFile replaces it with the short form
        			// at OK time.
        			m_format = m_configDescriptionField.getItem( m_configDescriptionField.getSelectedIndex() );
        			String filename = m_configNameField.getText();
        			int idx = filename.indexOf(".", filename.lastIndexOf(File.separatorChar) + 1);
			        
			        String filenameOnly = (idx > -1) ? filename.substring( 0, idx ) : filename;
			        
           			// Html maps to html, Text maps to txt, and any other label maps to csv.
           			if(m_format.toUpperCase().equals("HTML"))
					{
						EXT = "html";
					}
					else if(m_format.toUpperCase().equals("TEXT"))
					{
						EXT = "txt";
					}
					else
					{
						EXT = "csv";
					}
					
					filename = new StringBuffer().append( filenameOnly ).append(".").append(EXT).toString();
					
					m_configNameField.setText(filename);
        		 
                }
    }
    
    public boolean isOkPressed()
    {
    		return(okPressed);
    }
    
	/**
	 * Maps the selected label to "html", "txt" or "csv". A label that matches none of the branches leaves
	 * m_format as it was.
	 */
	private void setFormat()
	{
		String selection = m_configDescriptionField.getSelectedItem();
		
		if(selection.toUpperCase().equals("HTML"))  		m_format = "html";
    		
		else if(selection.toUpperCase().equals("TEXT"))		m_format = "txt";
			
		else if(selection.toUpperCase().equals("COMMA-DELIMINATED-LIST"))		m_format = "csv";
	}

    public void windowOpened(WindowEvent we) {
        
       // Puts the cursor in the name field when the dialog first opens.
       m_configNameField.requestFocus();
        
    }
    /**
     * Closing the window keeps m_fileName as the constructor set it and leaves okPressed
     * unchanged, unlike Cancel.
     */
    public void windowClosing(WindowEvent e) {dispose();}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    
    
    private boolean fileExist(String filename)
    {
      File f 	= new File(filename);
      
      return( f.exists() );
    }
    
    private boolean validateFilename(String name)
    {
      File f	= new File(name);
      
      return( f.canWrite() );
    }
    
    void browseButton_Clicked()
	{
		FileDialog d = new FileDialog(m_frame);
		// The FileDialog starts from m_fileName, which still holds the constructor's name rather
		// than the current field text.
		d.setFile(m_fileName);
    
		d.setMode(FileDialog.SAVE);
		d.show();
    
		// A null file means the user closed the chooser without picking, so the field and
		// browsePressed stay unchanged.
		if (d.getFile() == null)
		{
			return;
		}
		else
		{
			browsePressed = true;
		}
    
		String dir   = d.getDirectory();
		String fname = d.getFile();
    
		// The directory and the file name are joined as returned, with nothing inserted between
		// them.
		String fullName = new StringBuffer().append( dir ).append( fname ).toString();
		
		// Only the field changes here; m_fileName is updated later, when OK runs setFile.
		m_configNameField.setText(fullName);
   }
   
   
   
   private void saveFile()
   {

  	// An empty name writes nothing and shows no message.
  	if( m_fileName != "")
  	{

	    boolean saved = false;
	    
	    File f = new File(m_fileName);
	    
	    // "txt" uses the widget's own save; "html" and "csv" go to doSaveFile with m_format.
	    if(m_format.toUpperCase().equals("TXT"))
	    {
	      saved = report.doSaveToFile(f);
	    }
    	else
    	{
	      saved = doSaveFile(f, m_format);
	    }
	    
	    if(saved)
	    {
	      // The message is built as text 1188, then the file name, then text 1189.
	      AlertUtil.msgBox(new StringBuffer().append(m_msgBundle.getMessage("1188", false)).append( m_fileName ).append(m_msgBundle.getMessage("1189", false)).toString());
	    }
	    else
	    {
	      AlertUtil.msgBox(new StringBuffer().append(m_msgBundle.getMessage("1191", false)).append(m_fileName).toString());
	    }
	  }
  }

	public boolean doSaveFile( File saveFile, String format)
	{
		boolean saved = false;
		BufferedWriter  fileOut  = null;
    
		try
		{
			// FileWriter replaces any existing content of the file.
			fileOut = new BufferedWriter( new FileWriter(saveFile) );
			saveAsText(fileOut, format);
			fileOut.close();

			// Only reached after every write and the close succeed, so true means the whole report
			// was written.
			saved = true;
		}
    	catch (IOException ioe)
    	{
      		if (fileOut != null)
      		{
      			// A failure while closing is ignored, so the method still returns false.
      			try { fileOut.close();} catch (IOException e) { }
      		}
    	}
    	return saved;
	}
	
	private void saveAsText(BufferedWriter output, String format) throws IOException
	{
		boolean html = false;
		
		// Any format other than "html", ignoring case, is written as comma-separated quoted
		// values, which is how "csv" is handled.
		if(format.toUpperCase().equals("HTML"))	html = true;
		
		if(html)
		{
			output.write("<html>");
			output.newLine();
			
			output.write("<table border=1>");
			output.newLine();
		}

  		// Write Head
  		saveHeadToFile(output, html);
  
  		// Write newline
  		output.newLine();
  
  		// Write Content
  		saveContentToFile(output, html);
    
  		if(html)
  		{
  			output.write("</table>");
  			output.newLine();
  			output.write("</html>");
  		}
	}
	
	private void saveHeadToFile(BufferedWriter output, boolean html) throws IOException
	{
		// Column names come from the table's column header data source, one item per column.
		OneDDataSource head = report.getTable().getColumnHeader().getDataSource();
		int noItems = head.getItemCount();
  
    StringBuffer fileContent = new StringBuffer();
      String temp = "";
    
    
	if(html)
	{
		fileContent.append("<tr>");
	} 
	
  	for (int i = 0 ; i < noItems ; i++) 
  	{
  		Object s0 = head.getData(i);
  		
  		if(html)
  		{
  			
  			
  			// In HTML a non-String header becomes a "<br>" placeholder, so every column still gets
  			// its cell.
  			if(!(s0 instanceof String))
  			{
  				s0 = new String("<br>");
  					
  			}
  			
  			temp = new StringBuffer().append(temp).append("<th>").append((String) s0).append("</th>").toString();
  			
  		}
  		else
  		{
  			
  			// In CSV a non-String header becomes an empty quoted field.
  			if(!(s0 instanceof String))
  			{
  					s0 = new String("");
  					
  			}
  			
  			// temp starts as this same literal, so the first column is written without a leading
  			// comma. Headers Name and Size give "Name","Size".
  			if (temp == "")
  			{
  				temp = new StringBuffer().append("\"").append((String) s0).append("\"").toString();
  			}
  			else
  			{
  				temp = new StringBuffer().append(temp).append(",\"").append((String) s0).append("\"").toString();
  			}
    	
    	}
    	
    	
    }
    
    
    if(html)
    {
    	temp = new StringBuffer().append(temp).append("</tr>").toString();
    }
    
    // No line break is written here; saveAsText adds it after the header.
    output.write(fileContent.append(temp).toString());
    
    
  }

	private static String escapeHtml(String s)
	{
		// & is replaced first so the entities added by later steps are not escaped again, for
		// example a<b&c becomes a&lt;b&amp;c.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String csvValue(String s)
	{
		if (s == null) return "";
		// Quotes are doubled and the caller adds the surrounding quotes, so say "hi" is written as
		// "say ""hi""".
		return s.replace("\"", "\"\"");
	}

	private void saveContentToFile(BufferedWriter output, boolean html) throws IOException
	{
		// Write out the content after getting the DataSource from it.
		TwoDDataSource content = report.getGrid().getDataSource();
		// The grid's data source gives only the counts; cell values are read through
		// report.getData with the column first, then the row.
		int noOfColumns = content.getColumnCount();
     	int noOfRows = content.getRowCount();
     	String cellContent = "";
 
     	try
     	{

     		for (int row = 0 ; row < noOfRows ; row++) 
     		{
    	 	    // Each row starts from an empty string, which decides whether the CSV branches
    	 	    // below add a leading comma.
    	 	    cellContent = "";
    	 	
    		 	if(html)
    		 	{
    		 		cellContent = new StringBuffer().append(cellContent).append("<tr>").toString();
    		 	}
    			for (int column = 0 ; column < noOfColumns ; column++) 
    			{
    		  		String data = (String) report.getData(column, row);
    		  
    		  		if(html)
    		  		{
    		  			// An empty or null cell becomes "<br>" so the HTML cell is not left empty.
    		  			if(data == null || data == "")
    		  				 data = "<br>";
    		  			else
    		  				 data = escapeHtml(data);
  		  				 
    		  			 cellContent = new StringBuffer().append(cellContent).append("<td>").append( data ).append("</td>").toString();
    		  				 
    		  		}
    		  
    		  		else if ( (cellContent != "") && (cellContent != null))
    		  		{
    		  			cellContent = new StringBuffer().append(cellContent).append(",\"").append( csvValue(data) ).append("\"").toString();
    		  				 
    		  		}
    		  
    		  		else
    		  		{
    		  			cellContent = new StringBuffer().append("\"").append( csvValue(data) ).append("\"").toString();
    		  				 
    		  		}
    		
    			}
    		
    			if(html)
	    		{
    	 			 cellContent = new StringBuffer().append(cellContent).append("</tr>").toString();
    			}
    	
    			// Each row is written as a single line, with the line break added next.
    			output.write(cellContent);
  		  
  				// Append a newline for every row
     			output.newLine();	
    			
    			
     		}
     	}
     	
     	catch(NullPointerException e)
     	{
     		// A NullPointerException stops writing the remaining rows, shows a message and is
     		// reported as an IOException so the save counts as failed.
     		AlertUtil.msgBox("File Sharing Error");
     		throw new IOException("File Sharing Error");
     	}
     	
  	}



}
