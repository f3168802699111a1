/*
 * Produces a report in IN_MEMORY generation mode by running one renderer per report element
 * against a shared ReportContext, which also carries the ReportClient under REPORT_CLIENT. The
 * three-argument generateReport opens the report file, writes the start, header and targets,
 * renders the elements in order, then writes the end and closes the file. Any failure closes a
 * still-open file and is rethrown as ReportGenerationException.
 */
package oracle.sysman.vt.reporting;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class InMemoryReportGenerator extends PrivateReportGenerator
{
	private ReportClient   m_reportClient;
/**
 * @param emcUtl oracle.sysman.emSDK.client.omsClient.EMClient
 * @param client oracle.sysman.vt.reporting.ReportClient
 */
public InMemoryReportGenerator(EMClient emcUtl, ReportClient client) throws ReportGenerationException
{
  // The mode constant and EMClient go to the superclass; the client is kept for each report
  // context.
  super(InMemoryReportGenerator.IN_MEMORY,emcUtl);
  m_reportClient = client;  

}
/**
 * Generates the report and shows it afterwards.
 */

public ReportStatus generateReport(VboReportDefn reportDefinition, boolean isVclient) throws  ReportGenerationException
{
  return(generateReport(reportDefinition,isVclient,new GenerationParams(true)));
}
/**
 * Renders every element of the report definition into the report file.
 * @param reportDefinition oracle.sysman.vbo.report.VboReportDefn
 */
public ReportStatus generateReport( VboReportDefn reportDefinition, 
                                    boolean isVclient,
                                    GenerationParams params
                                    ) throws ReportGenerationException 
{

   ReportStatus status = new ReportStatus();

   m_reportContext = new ReportContext(this,reportDefinition, getGenerationMode());
   m_reportContext.put("REPORT_CLIENT",m_reportClient);
   boolean fileOpen = false;

   try
    {
  
    m_currentGeneration = new GenerationState(reportDefinition,isVclient);
    createFile(); 
    fileOpen = true;
    startReport();
    addHeader(false);
    addTargets();
    
    if (isVclient)
    {

       // For vclient definitions the renderer class names are listed directly; otherwise each
       // element names a descriptor class whose getRendererClass supplies the renderer.
       String[] renderers = reportDefinition.getRenderers();
       BaseElementRenderer eRend=null;
       
        for (int i=0; i<renderers.length; i++)
        {      

         // Element numbers are 1-based: the first renderer runs as element 1.
         m_currentGeneration.setCurrentElement(i+1);
         Class rClass = Class.forName(renderers[i]);
         // Each class is loaded by name and created through its no-argument constructor; a missing
         // class or constructor ends generation through the catch below.
         eRend = (BaseElementRenderer)rClass.newInstance();
         eRend.doRendering(m_reportContext);
        }
    }
    
    else
    {
      
    ReportElement [] elements = reportDefinition.getElements(); 
   
    BaseElementDescriptor eDesc=null; 
    BaseElementRenderer eRend=null;


    for ( int i=0; i<elements.length; i++)
       { 
       
       m_currentGeneration.setCurrentElement(i+1);
       
       Class cls = Class.forName(elements[i].descriptorClass);
       eDesc = (BaseElementDescriptor)cls.newInstance();
       
       cls = Class.forName(eDesc.getRendererClass());
       eRend = (BaseElementRenderer)cls.newInstance();
       
       eRend.doRendering(m_reportContext);
       
       }  // for loop
    }  // else NOT vclient

     
   endReport();

   closeFile();
   fileOpen = false;
   status.setFileName(getAbsoluteFileName());

   } // try  
  catch (Exception e)
   {
  VxxtTRACE.out("InMemoryReportGenerator.generateReport: exception");
  VxxtTRACE.out(e);
  // fileOpen is true only between createFile and closeFile, so the file is closed here only while
  // it is still open; a close failure is traced and dropped, and the original error is the one
  // reported.
  if (fileOpen)
   {
    try { closeFile(); } catch (Exception ce) { VxxtTRACE.out(ce); }
   }
  throw new ReportGenerationException(e.toString());
   }

   // Reached only on success, so a failed generation is never shown.
   if (params.getShowReport())
      showReport();

   return(status);

} 


} // InMemoryReportGenerator
