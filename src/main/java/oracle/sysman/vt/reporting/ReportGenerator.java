package oracle.sysman.vt.reporting;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This class is the main class responsible for rendering the report.
 * It contains code for looping through the elements, creating the appropriate
 * renderers using the descriptors,
 * in addition to creating the files, headers, links etc.
 */
public abstract class ReportGenerator implements VtxActivityDialogListener
{

   public static int JOB_TRIGGERED = 1;
   public static int SCHEDULED     = 1; 

   public static int NAVIGATION_TRIGGERED = 2;
   public static int ON_DEMAND      = 2;

   public static int PERSONAL  = 3; 
   public static int IN_MEMORY     = 4;
   protected static String REPORT_ROOT = null; //depending on subclass

   /**
    * A method used for the correct gif directory depending on the generation mode.
    *
    * @param  int generationMode
    * @return A string representing the url for the gif directory
    */
   public static String getGifDir(int generationMode)
   {
	   return ReportHelper.getGifDir(generationMode);
   }
   
   /**
    * Gets the help directory for reports.
    *
    * @param  int generationMode
    * @return The help dir
    */
   public static String getHelpDir(int generationMode)
   {
      String helpDir = null;
      if (generationMode == JOB_TRIGGERED ||
    	generationMode == NAVIGATION_TRIGGERED)
        helpDir = ReportingConst.HELP_DIR_REL_OHOME;
      else
        helpDir = ReportingConst.HELP_DIR_REL_FILE;
      return helpDir;
   }

   public abstract void doCleanUp();

   public void finalize()
   {
      doCleanUp();
   }

   /**
    * Writes out the input string to the html file
    *
    * @param output The output for the html
    */
   public void writeHTML(String output) throws IOException
   {
      append(output);
   }

   /**
    * Finishes the html output.
    * Currently defined as a no-op
    */
   public void finishHTML()  throws IOException
   {
   }

   /**
    * Writes out the input stream to the file.
    *
    * @param stream       The stream for the file
    * @param streamNumber Relative numbering of this stream WRT others of this element
    *
    * @exception IOException
    */
   public void writeStream(ByteArrayOutputStream stream, int streamNumber) throws IOException
   {
      String fileName = getAbsoluteFileDirectory() + getFileNameForStream(streamNumber);
      m_currentGeneration.writeStream(fileName, stream, streamNumber);
   }

   /**
    * Finishes the given stream of the current element.
    */
   public void finishStream(int streamNumber)
      throws IOException
   {
      m_currentGeneration.finishStream(streamNumber);
   }

   /**
    * Gets the info sources of the report
    *
    * @return The info sources
    */
   public VdnTarget[] getInfoSources()
   {
      return m_currentGeneration.getInfoSources();
   }

   /**
    * Are the info sources empty?
    *
    * @return true if info sources are empty
    */
   public boolean areInfoSourcesEmpty()
   {
      return m_currentGeneration.areInfoSourcesEmpty();
   }


   /**
    * Attempt to retrieve a CORBA session to the repository.
    *
    * @return a CORBA session to the repository.
    * @exception ReportGenerationException exception generated while attempting
    * to generate the CORBA session to the repository.
    */
   public abstract VdbCORBASession getSessionForRepository()
      throws ReportGenerationException;

   /**
    * Attempt to retrieve a CORBA session to the database.
    *
    * @return a CORBA session to the database.
    * @exception ReportGenerationException exception generated while attempting
    * to generate the CORBA session to the database.
    */
   public abstract VdbCORBASession getSessionForDB(String databaseName)
      throws ReportGenerationException;

   /**
    * Release the given session.
    *
    * @param session The CORBA session to release.
    * @exception ReportGenerationException exception generated while attempting
    * to release the CORBA session.
    */
   public abstract void releaseSession(VdbCORBASession session)
      throws ReportGenerationException;

   /**
    * Release the given session.
    *
    * @param session The CORBA session to release.
    * @exception ReportGenerationException exception generated while attempting
    * to release the CORBA session.
    */
   public abstract void releaseRepositorySession(VdbCORBASession session)
      throws ReportGenerationException;




   /**
    * Returns the chart helper. Lazily initialize
    *
    * @return The chartHelper
    */
   public ChartHelper getChartHelper()
   {
      if (m_chartHelper == null)
         m_chartHelper = new ChartHelper();
      return m_chartHelper;
   }

   /**
    * Returns the report helper. Lazily initialize
    *
    * @return The reportHelper
    */
   public ReportHelper getReportHelper()
   {
      if (m_reportHelper == null)
         m_reportHelper = new ReportHelper();
      return m_reportHelper;
   }

   /**
    * Returns the table helper. Lazily initialize
    *
    * @return The tableHelper
    */
   public TableHelper getTableHelper()
   {
      if (m_tableHelper == null)
         m_tableHelper = new TableHelper();
      return m_tableHelper;
   }

   /**
    * Returns the current element number being processed
    *
    * @return The current element number
    */
   public int getCurrentElement()
   {
      return m_currentGeneration.getCurrentElement();
   }

   /**
    * Returns the mode of report generation
    *
    * @return The generationMode
    */
   public int getGenerationMode()
   {
      return m_generationMode;
   }

   /**
    * Returns the URL of the report
    *
    * @return The URL for the report
    */
   public abstract URL getURLForReport()
      throws MalformedURLException;

   /**
    * Returns the URL of the report that is written as the base href
    * of the report.
    *
    * @return The URL for the report.
    */
   public abstract URL getURLForReportForBaseHRef()
      throws MalformedURLException;

   /**
    * Returns the relative filename for the report
    */
   public String getRelativeFileNameForReport()
                                       throws MalformedURLException
   {
     return getRelativeFileNameForReport(m_currentGeneration.getReportName());
   }

   /**
    * Returns the relative filename for the report that is passed in
    */
   public static String getRelativeFileNameForReport(String reportName)
                                       throws MalformedURLException
   {
     return reportName + ReportingConst.FILE_SEPARATOR +
            ReportingConst.REPORT_FILE_NAME + ".html";
   }
   /**
    * Returns the filename corresponding to the element/stream number
    *
    * @param streamNumber Relative numbering of this streamWRT others of this element
    *
    * @return The filename for the stream
    */
   public String getFileNameForStream(int streamNumber)
   {
      return m_currentGeneration.getCurrentElement() + "_" + streamNumber + ".gif";
   }

   /**
    * Returns whether the current user is an EM super user or not
    *
    * @return true if the current user is an EM super user, false otherwise
    */
   public boolean isSuperUser()
   {
      return m_isSuperUser;
   }

   /**
    * Returns the directory to which the report html and images are written
    *
    * @return The absolute directory
    */
   public final String getAbsoluteFileDirectory()
   {
      return REPORT_ROOT + ReportingConst.FILE_SEPARATOR +
             getRelativeFileDirectory();
   }

   /**
    * Returns the file name of the report as referenced from the browser
    * in the base.
    *
    * @return The absolute file name
    */
   protected final String getAbsoluteFileNameForBaseHRef()
   {
      return getAbsoluteFileDirectoryForBaseHRef() + ReportingConst.REPORT_FILE_NAME +
             ".html";
   }

   /**
    * Returns the directory of the report as referenced from the browser
    * in the base.
    * Unlike getAbsoluteFileDirectory, the parts are joined with the href separator
    * as referenced from the browser.
    *
    * @return The absolute directory
    */
   public final String getAbsoluteFileDirectoryForBaseHRef()
   {
      return REPORT_ROOT + ReportingConst.HREF_SEPARATOR + getRelativeFileDirectoryForBaseHRef();
   }

   protected String getRelativeFileDirectoryForBaseHRef()
   {
      return ReportingConst.EM_REPORT_DIR_FOR_BASE_HREF
              + m_currentGeneration.getReportName() + ReportingConst.HREF_SEPARATOR;
   }

   /**
    * Get a target manager object.
    *
    * @return A target manager object.
    * @throws ReportGenerationException thrown if the target manager object
    * cannot be created
    */
   public abstract TargetManager getTargetManager()
      throws ReportGenerationException;

    public abstract UserManager getUserManager()
       throws ReportGenerationException;

   public abstract EMClientRegistry getEMClientRegistry()
      throws ReportGenerationException;

   /**
    * Returns the absolute filename of the html file
    *
    * @return The filename
    */
   protected final String getAbsoluteFileName()
   {
      return getAbsoluteFileDirectory() +
             ReportingConst.REPORT_FILE_NAME + ".html";
   }

   /**
    * Returns the directory to which the report html and images are written
    *
    * @return The relative directory
    */
   protected String getRelativeFileDirectory()
   {
      return ReportingConst.EM_REPORT_DIR + m_currentGeneration.getReportName() +
               ReportingConst.FILE_SEPARATOR;
   }

   /**
    * Returns the relative filename of the html file
    *
    * @return The filename
    */
   protected final String getRelativeFileName()
   {
      return getRelativeFileDirectory() +
             ReportingConst.REPORT_FILE_NAME + ".html";
   }

   /**
    * Creates the file for HTML dump
    *
    * @exception IOException
    * @exception VboInsufficientInitException
    */
   protected void createFile()
      throws IOException, VboInsufficientInitException
   {
      File dir = new File(getAbsoluteFileDirectory());
      dir.mkdirs();
      VxxtTRACE.out("attempting to create file: " + getAbsoluteFileDirectory() +
                    ReportingConst.REPORT_FILE_NAME + ".html");
      File outputFile = new File(getAbsoluteFileDirectory() +
                                 ReportingConst.REPORT_FILE_NAME + ".html");
      FileOutputStream fos = new FileOutputStream(outputFile);
      OutputStreamWriter osWriter = new OutputStreamWriter(fos,"UTF-8");
      m_currentGeneration.setOutputStreamWriter(osWriter);
   }

   /**
    * Writes out the base href and the start of the report
    *
    * @exception IOException
    */
   protected void startReport()
      throws IOException
   {
      String hrefReport = "<BASE HREF=" + "\"";
      hrefReport += getURLForReportForBaseHRef().toString();
      hrefReport += "\">\n";
      append(hrefReport);
      append("<HTML>\n");
   }

   /**
    * Adds the main (top) header
    *
    * @param includeMetaTags Passed on to the header generation
    * @exception IOException
    * @exception VboInsufficientInitException
    */
   protected void addHeader(boolean includeMetaTags)
      throws IOException, VboInsufficientInitException
   {
      append(generateHeader(m_currentGeneration.getTitle(), m_generationMode, includeMetaTags));
   }

   public static String getTimeString()
   {
	   return ReportHelper.getTimeString();
   }

   public static String generateHeader(String title, int generationMode, boolean addString)
   {
	   return ReportHelper.getHeader(generationMode, title, getTimeString(), addString);
   }

   public static String generateHeader(String title, int generationMode, boolean addString, String subTitle)
   {
	   return ReportHelper.getHeader(generationMode, title, getTimeString(), addString, subTitle);
   }

   protected void addTargets() throws IOException
   {
      StringBuffer buff = new StringBuffer();

      boolean showTargets = true;




      try
      {
          EMClientRegistry emClientRegistry = getEMClientRegistry();

      if(emClientRegistry != null)
      {
         ReportTypeDefinition rpDefn = emClientRegistry.getReportTypeDefinition(m_reportContext.getReportDefn().getReportType());

         if(rpDefn != null)
             showTargets = rpDefn.getShowTargets();
      }
      }
      catch(Exception e)
      {

      }

      if(!showTargets)
          return;




      String targetType = null;
      String str = null;

      if(!m_currentGeneration.areInfoSourcesEmpty())
      {
         VdnTarget[] infoSources = m_currentGeneration.getInfoSources();

         if (infoSources.length == 1)
           targetType = m_msgBundle.getMessage("4130", false);
         else
           targetType = m_msgBundle.getMessage("4131", false);

         str = "<H2>" + targetType + "</H2>\n";
         buff.append(str);

         for (int i = 0; i < infoSources.length; i++)
         {
           str = "&nbsp;&nbsp;&nbsp;&nbsp;<B>" + infoSources[i].name + "</B><BR>\n";
           buff.append(str);
         }

      }

      buff.append("<P>\n");
      append(buff.toString());
   }

   /**
    * Adds the main (bottom) footer
    *
    * @exception IOException
    */
   protected void addFooter()
      throws IOException
   {
      append(generateFooter(m_generationMode));
   }

   public static String generateFooter(int generationMode)
   {
	   return ReportHelper.getFooter(generationMode);
   }


   /**
    * Ends the report
    *
    * @exception IOException
    */
   protected void endReport()
      throws IOException
   {
      append("</HTML>\n");
   }

   /**
    * Closes the file for HTML dump
    *
    * @exception IOException
    */
   protected void closeFile()
      throws IOException
   {
      m_currentGeneration.getOutputStreamWriter().close();
   }

   /**
    * Writes to the html file
    */
   protected void append(String output)
      throws IOException
   {
      m_currentGeneration.getOutputStreamWriter().write(output);
   }

   /**
    * Shows the report in the browser.
    */
   protected void showReport()
   {
      BrowserLauncher.showFileInBrowser(null, null, getAbsoluteFileName());

   }

   /**
    * Generate the report represented by the VboReportDefn
    *
    * @return A <code>ReportStatus</code> representing the final status
    * @exception ReportGenerationException
    */
   protected ReportStatus processReport(VboReportDefn reportDefn)
      throws ReportGenerationException
   {
      return processReport(reportDefn, false);

   }

   protected ReportStatus processReport(VboReportDefn reportDefn, boolean toShowProgressBar)
      throws ReportGenerationException
   {
      try
      {
         m_currentGeneration = new GenerationState(reportDefn);
      }
      catch (VboInsufficientInitException ex)
      {
         throw new ReportGenerationException(ex.toString());
      }
      if (toShowProgressBar)
      {
         boolean modalDialog = true;
         BufferedFrame bufFrame = new BufferedFrame();


         ImageLoader imageLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
         m_progressDialog = new VtxActivityDialog(this, bufFrame, "", imageLoader, true, modalDialog);
         m_progressDialog.show();
      }
      else
      {
         this.onExecute();
      }
	return m_repStatus;
   }

   /**
    * Common Rendering exception handler
    */
   protected void processRenderingException(Exception e)
   {
      Object[] objArr = new Object[]
                              {
                                  String.valueOf(m_currentGeneration.getCurrentElement()), e.getMessage()};
      String str = m_msgBundle.getMessage("12027", false, objArr);

      try
      {
         append("<p> "+ str + "<p>\n");
      }
      catch (IOException e2)
      {}
      m_currentGeneration.addFailure(str);
   }

   /**
    * Generates the report: creates the html file, reads the element
    * information of every element and renders each element with the
    * renderer named by its descriptor. The resulting status is kept
    * for processReport.
    */
   public void onExecute()
   {
      int i;

      ReportStatus ret = new ReportStatus();
      ret.setSuccess(true);

      try
      {
         ReportElement[] elements = m_currentGeneration.getElements();
         createFile();
         startReport();
         addHeader(true);
         addTargets();

         BaseElementInfo[] elemInfo = new BaseElementInfo[elements.length];

         for (i = 0; i < elements.length; i++)
         {
            if (m_progressDialog != null)
               if (m_cancelProcessingReport)
               {
                  m_progressDialog.closeWindow();
                  break;
               }
            final ByteArrayInputStream bais = new ByteArrayInputStream(elements[i].parameters);
            elemInfo[i] = (BaseElementInfo)((new ObjectInputStream(bais)).readObject());
         }
         m_reportContext.put("ELEMENT_INFOS", elemInfo);

         for (i = 0; i < elements.length; i++)
         {
            if (m_progressDialog != null)
               if (m_cancelProcessingReport)
               {
                  m_progressDialog.closeWindow();
                  break;
               }
            m_currentGeneration.setCurrentElement(i + 1);
            String iString;

            if (elemInfo[i].getHeader().getDisplayIt())
            {
             iString = new Integer(i + 1).toString();
             append(getReportHelper().createTarget(iString) + "\n");
            }

            BaseElementDescriptor descriptor = null;
            BaseElementRenderer renderer = null;

            try
            {
               descriptor = (BaseElementDescriptor)
                            (Class.forName(elements[i].descriptorClass).newInstance());
               if (this.m_progressDialog != null)
               {
                  int rem = (i * 100) / elements.length;
                  String headerStr = elemInfo[i].getHeader()
                                                .getHeaderStr();

                  if ((headerStr != null) && !headerStr.equals(""))
                  {
                     m_progressDialog.updateStatus(elemInfo[i].getHeader().getHeaderStr());
                  }
                  else
                  {
                     m_progressDialog.updateStatus(descriptor.getDisplayName());
                  }

                  m_progressDialog.updateProgressBar(rem);
               }
               renderer = (BaseElementRenderer)(Class.forName(descriptor.getRendererClass()).newInstance());
               renderer.setInfo(elemInfo[i]);
               renderer.setMessageBundle(descriptor.getMessageBundle());
               renderer.doRendering(m_reportContext);
            }
            catch (RenderingFailureException ex)
            {
               processRenderingException(ex);
               ret.setSuccess(false);
            }
         } // for i = 0 .. end
         addFooter();
         endReport();
         closeFile();
      }

      catch (final Exception e)
      {
         ret.setSuccess(false);
         m_currentGeneration.addFailure("ReportGenerator.generateReport: exception" + e.toString());
         VxxtTRACE.out("ReportGenerator.generateReport: exception");
         VxxtTRACE.out(e);

         try
         {
            if (m_currentGeneration.getOutputStreamWriter() != null)
               closeFile();
         }
         catch (IOException e2)
         {}

         if (m_progressDialog != null)
         {
            final Frame ownerFrame = new Frame();
            final AppAlert errorDlg = new AppAlert(ownerFrame, e.getMessage(), 0, 4);
            errorDlg.runAlert();
            errorDlg.dispose();
            ownerFrame.dispose();
         }
      }
      finally
      {
         if (m_progressDialog != null)
         {
            m_progressDialog.updateStatus(m_msgBundle.getMessage("4100", false));
            m_progressDialog.updateProgressBar(100);
            m_progressDialog.closeWindow();
         }
         ret.setFileName(this.getAbsoluteFileName());

         //In case of failure there should be a message list
         //detailing what went wrong
         if (!ret.getSuccess())
         {
            ret.setFailures(m_currentGeneration.getFailures());
         }

         m_repStatus = ret;
      }
      return;
   }

   public void onCancelExecute()
   {
      m_cancelProcessingReport = true;
   }

   private boolean needsNavigationButtons()
   {
      String name = m_currentGeneration.getReportName();
      return (name.equals(m_msgBundle.getMessage("9501"))
               || name.equals(m_msgBundle.getMessage("9101"))
               || name.equals(m_msgBundle.getMessage("9201"))
               || name.equals(m_msgBundle.getMessage("9001")));
   }

   /**
   * @param status Whether javascript run for setting gifDir
   */
   public void setGifDirJavaScriptState(boolean status)
   {
        m_gifDirJavaScriptDone = status;
    }

    /**
    * @return Whether javascript run for setting gifDir
    */
  public boolean getGifDirJavaScriptState()
  {
       return m_gifDirJavaScriptDone;
   }

   private ChartHelper m_chartHelper = null;
   private ReportHelper m_reportHelper = null;
   private TableHelper m_tableHelper = null;

   protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

   private int m_generationMode;
   private boolean m_gifDirJavaScriptDone = false;

   protected GenerationState m_currentGeneration = null;

   protected ReportContext m_reportContext = null;
   protected boolean m_isSuperUser = false;
   protected String m_gifDir = null;
   private ReportStatus m_repStatus;
   private VtxActivityDialog m_progressDialog = null;
   private boolean m_cancelProcessingReport = false;
   public ReportGenerator(int generationMode) throws ReportGenerationException
   {
      m_generationMode = generationMode;
      // Compute these strings once and for all for this instance.
      m_gifDir = getGifDir(generationMode);
   }
}
