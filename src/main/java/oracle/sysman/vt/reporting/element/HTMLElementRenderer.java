package oracle.sysman.vt.reporting.element;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class HTMLElementRenderer extends BaseElementRenderer {

  public HTMLElementRenderer() {
  }

  /**
   * Output is the GIFdir script (first time only), then the header, then the stored HTML as-is. A
   * null HTML string appends "null".
   */
  public boolean doRendering(ReportContext context) throws RenderingFailureException {
    ReportGenerator reportGenerator = context.getReportGenerator();
    ReportHelper reportHelper = reportGenerator.getReportHelper();
    StringBuffer html = new StringBuffer();
    String gifDirJavaScript = "";

    // Write the element header
    html.append(writeHeader(reportHelper));

    // Perform the actual rendering of the HTML
    try {
      gifDirJavaScript = getGifDirJavaScript(reportGenerator);
      html.append(((HTMLElementInfo)m_elementInfo).getHTML());
      reportGenerator.writeHTML(gifDirJavaScript + html.toString());
      return true;
    }
    catch (Exception e) {
      VxxtTRACE.out("TableElementRenderer.doRendering: Exception caught");
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }

  /*
   * Returns the script declaring the GIFdir variable, or an empty string
   * if it has already been written for this report.
   */
  private String getGifDirJavaScript(ReportGenerator reportGenerator)
  {
    String retVal = "";
    // Check to see if the global variable has been declared in the html.
    if (reportGenerator.getGifDirJavaScriptState() == false)
    {
      // The flag lives on the report generator, so only the first HTML element rendered in a
      // report emits the script. The flag is set before the script is built.
      reportGenerator.setGifDirJavaScriptState(true);
      // Set it to true so that we add it only once
      reportGenerator.getReportHelper();
      String gifDirString = ReportHelper.getGifDir(reportGenerator.getGenerationMode());

      retVal = "<SCRIPT LANGUAGE=\"JavaScript\">\n";
      retVal = retVal + "<!--\n";
      // For a gif dir "images/" this line is: var GIFdir  = "images/";
      retVal = retVal + "var GIFdir  = " + "\"" + gifDirString + "\";\n";
      retVal = retVal + "// Hide -->\n";
      retVal = retVal + "</SCRIPT>\n";
    }
    return retVal;
  }

}
