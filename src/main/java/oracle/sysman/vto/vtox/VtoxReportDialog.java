/*
 * Report dialog for a VtoxDependency: on OK it writes the object's dependency data to the chosen
 * file as CSV or HTML through ReportGenerator. Every constructor stores the dependency object; the
 * last one also positions the window. onOK follows a fixed order: choose the format, generate the
 * data sources, check for cancellation, then write the header, table of contents, tables and
 * footer. The file is closed in a finally block, and an IOException is reported on standard
 * output.
 */
package oracle.sysman.vto.vtox;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reports.ReportBaseDialog;
import oracle.sysman.vt.reports.ReportGenerator;

public class VtoxReportDialog extends ReportBaseDialog 
{
	private static MessageBundle vtoxMsgBundle = new MessageBundle("Vtox");
	/**
	 * Loaded on demand by getVtoMsg.
	 */
	private static MessageBundle m_vtoMsgBundle = null;

	/**
	 * Set by every constructor and read by onOK for the name, the data sources, the cancel flag
	 * and the session.
	 */
	VtoxDependency m_depObj = null;

	public VtoxReportDialog (BufferedFrame frame, ImageLoader imageLoader, String title, String helpTopicId,
                String filterTopicId, VtoxDependency rObj)
	{
      		// This form is always modal and resizable.
      		super (frame, imageLoader, title, helpTopicId, filterTopicId, true, true); 

		m_depObj = rObj;
	}	

	public VtoxReportDialog (BufferedFrame frame, ImageLoader imageLoader, String title, String helpTopicId,
                String filterTopicId, boolean modal, VtoxDependency rObj)
	{
      		super (frame, imageLoader, title, helpTopicId, filterTopicId, modal, true); 

		m_depObj = rObj;
	}

	public VtoxReportDialog (BufferedFrame frame, ImageLoader imageLoader, String title, String helpTopicId,
                String filterTopicId, boolean modal, boolean allowResize, VtoxDependency rObj)
	{
      		super (frame, imageLoader, title, helpTopicId, filterTopicId, modal, allowResize); 

		m_depObj = rObj;

		// ## position the dialog
		Dimension	screenSize	= Toolkit.getDefaultToolkit ().getScreenSize ();
		// The dialog is placed at screen centre offset by 25 pixels. For example, a 1280x1024
		// screen and a 400x300 dialog give x = 640-200+25 = 465 and y = 512-150+25 = 387.
		// WindowUtils.centerWindow is then called with the frame.
		setBounds (screenSize.width / 2 - getSize ().width / 2 + 25, screenSize.height / 2 - getSize ().height / 2 + 25,
				getSize ().width, getSize ().height);
		WindowUtils.centerWindow (this, frame);
	}

    /**
     * Saving the table as text is not implemented; this does nothing.
     */
    private void saveTableAsText() 
    {
        return;
    }

    /**
     *     This callback method is called when the user presses the OK button
     *       of this dialog
     */

    protected void onOK() 
    {
	try
	{
		ReportGenerator  rg    = new ReportGenerator();
		// CSV maps to format 2 and HTML to 0. With neither selected, saveTableAsText does nothing
		// and onOK returns without writing a file.
		int filetype  = 0;

		// ## decide whether the file will be CSV or HTML file
                if (formatCSVOption ())
                    filetype = 2;
                else
                {
                    if (formatHTMLOption ())
                        filetype = 0;

                    else // ## don't need to save text file for now
                    {
			saveTableAsText();
                        return;
                    }
                }
		rg.setFormatOption(filetype);

		File inFile;
		BufferedWriter out;				

		String   groupName   = "";
       		String 	 groupLabel  = vtoxMsgBundle.getMessage("30016",false);
		String	 rootName    = m_depObj.getQualifiedName();
		EMDataSource[] emInput;
		// Reports are generated before the file is opened, so a cancelled run creates no file. The
		// flag is reset so the next OK is not seen as cancelled.
		emInput = m_depObj.generateReports();

		if((m_depObj.isReportCancelled()) == true)
		{	setCancelled();
			m_depObj.setReportCancelled(false);
			return;
		}

		// Open file
		String fname = getFileName();
        	inFile = new File(fname);
			
        	// FileWriter creates the named file or overwrites an existing one.
        	out = new BufferedWriter(new FileWriter(inFile));
		// The inner finally closes the writer even when a write throws; the outer catch handles
		// IOException from opening as well as writing.
		try {

		// The label is Vto message 8056 followed by the session's service name.
		String serviceLabel = getVtoMsg().getMessage("8056",false);
		serviceLabel += m_depObj.getSQLEngineSession().getService();
        	out.write(rg.createReportHeader(getFileName(), groupLabel+rootName, serviceLabel));

		// Numbers are assigned only to non-null sources, so a lone emInput[1] gets 1. Link numbers
		// follow the same order, so each contents entry matches its section.
		int			tocNumber	= 1;

		// write table of contents
		if (emInput[0] != null)
		{    	out.write(rg.generateTableOfContents(vtoxMsgBundle.getMessage("3003",false), tocNumber));
			tocNumber++;
		}
		if (emInput[1] != null)
		{	out.write(rg.generateTableOfContents(vtoxMsgBundle.getMessage("3004",false), tocNumber));
			tocNumber++;
		}

		int linkNumber = 1;
		String rowCount;

		// write tables
		if (emInput[0] != null)
		{
			// Label is Vtox message 30018 followed by the row count, such as 12.
			rowCount = vtoxMsgBundle.getMessage("30018",false)+emInput[0].getRowCount();
			out.write(rg.generateHeader2ForLink(vtoxMsgBundle.getMessage("3003",false),rowCount, linkNumber));
			rg.saveTable(emInput[0],null,out);
			linkNumber++;
		}

		if (emInput[1] != null)
		{
			rowCount = vtoxMsgBundle.getMessage("30019",false)+emInput[1].getRowCount();
			out.write(rg.generateHeader2ForLink(vtoxMsgBundle.getMessage("3004",false),rowCount, linkNumber));
			rg.saveTable(emInput[1],null,out);
			linkNumber++;
		}

		out.write(rg.createReportFooter());
		} finally {
			out.close();
		}
	}
	catch (IOException e1)
	{
		// ## Should pop up an error message
		System.out.println("IOException from generateReport...");
	}
    }

      private static final MessageBundle getVtoMsg ()
      {
          // Loaded on the first call and cached in the static field for later calls.
          if (m_vtoMsgBundle == null)
              m_vtoMsgBundle = MessageBundle.getMessageBundle ("Vto");
          return m_vtoMsgBundle;
      }

}
