/*
 * Writes the GIF bytes of a GifElementInfo into the report's file directory as the tag plus
 * ".gif", refusing any tag whose resolved path leaves that directory. Every failure is traced and
 * rethrown as RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GifElementRenderer extends BaseElementRenderer {

  public GifElementRenderer() {
  }

  public boolean doRendering(ReportContext context) throws RenderingFailureException {
    ReportGenerator reportGenerator = context.getReportGenerator();
    reportGenerator.getReportHelper();

    // Perform the actual rendering of the GIF
    try {
      String tag = ((GifElementInfo)m_elementInfo).getTag();
      byte[] gif = ((GifElementInfo)m_elementInfo).getFile();

      // Save the GIF file to the report's file directory
      String gifname = reportGenerator.getAbsoluteFileDirectory();
      FileOutputStream gifOutputStream =
        new FileOutputStream(resolveGifFile(gifname, tag));
      try {
        gifOutputStream.write(gif);
      } finally {
        // Closing in finally releases the file handle even when write fails.
        gifOutputStream.close();
      }
      return true;
    }
    catch (Exception e) {
      VxxtTRACE.out("GifElementRenderer.doRendering: Exception caught");
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }

  /*
   * Returns the GIF file for the given tag, which must lie within the
   * report's file directory.
   */
  private static File resolveGifFile(String directory, String tag) throws IOException {
    // The base is the canonical parent of directory + ".gif", so "/r/files/" gives "/r/files",
    // while "/r/files" without a trailing separator gives "/r".
    File base = new File(directory + ".gif").getCanonicalFile().getParentFile();
    File target = new File(directory + tag + ".gif").getCanonicalFile();
    if (base != null) {
      String basePath = base.getPath();
      // The separator is appended so a sibling path such as "/r/files2/x.gif" cannot pass the
      // prefix test for "/r/files".
      if (!basePath.endsWith(File.separator)) {
        basePath = basePath + File.separator;
      }
      // For directory "/r/files/", tag "logo" resolves to "/r/files/logo.gif" and passes, while
      // tag "../x" resolves to "/r/x.gif" and is rejected.
      if (!target.getPath().startsWith(basePath)) {
        throw new IOException("Invalid GIF tag: " + tag);
      }
    }
    return target;
  }
}
