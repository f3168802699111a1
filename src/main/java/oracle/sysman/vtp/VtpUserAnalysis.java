/*
 * Holds a user-defined analysis as a vector of analysis class objects plus auto-scale and legend
 * flags, and gives it a custom serialized form. writeObject emits a version number, the class
 * count, each class and then the two flags, and readObject reads them back in that same order,
 * skipping flags that a lower stored version did not carry. loadAnalysisDetails rebuilds an
 * instance from a byte array, retrying once in the other stream mode, and attaches the caller's
 * header.
 */
package oracle.sysman.vtp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObjectInputStream;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtpUserAnalysis
    extends VtpAnalysis
    implements java.io.Serializable
{
  
  /**
   * A fixed serial UID lets streams written earlier still match this class while its layout is
   * unchanged.
   */
  static final long serialVersionUID = -6227725022767222399L;

  /**
   * Written at the head of every stream; a freshly built object writes 92000, while a deserialized
   * one keeps the version it was read with.
   */
  private int            m_version = 92000;
  
  /**
   * Every element must be a VtpAnalysisClass, because writeObject casts each one.
   */
  private Vector         m_analysisClasses = new Vector();


  public VtpUserAnalysis(VtdAnalysisHeader head)
  {
    super(head);
  }

  public VtpUserAnalysis()
  {
    // Only the no-argument constructor sets these flag defaults; the header constructor leaves
    // them to the superclass.
    m_autoScale = false;
    m_showLegend = true;
  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException
  {
  	Vtd.TRACE("VtpUserAnalysis.writeObject");
    // The field order here must match readObject exactly: version, count, each class, auto-scale,
    // then legend.
    out.writeInt(m_version);

    out.writeInt(m_analysisClasses.size());
    for (Enumeration e = m_analysisClasses.elements(); e.hasMoreElements();)
    {
      VtpAnalysisClass ac = (VtpAnalysisClass)e.nextElement();
      out.writeObject(ac);
    }

    out.writeBoolean(m_autoScale);

    out.writeBoolean(m_showLegend);

  }

  private void readObject(java.io.ObjectInputStream in)
    throws ClassNotFoundException,IOException
  {
  	Vtd.TRACE("VtpUserAnalysis.readObject");
    m_version = in.readInt();

    m_analysisClasses = new Vector();
    int count = in.readInt();
    for (int i = 0; i < count; i++)
    {
      VtpAnalysisClass ac = (VtpAnalysisClass)in.readObject();
      m_analysisClasses.addElement(ac);
    }

    // Below version 1551 the auto-scale flag is not read; for example version 1551 reads
    // auto-scale but not the legend, and 92000 reads both.
    if (m_version >= 1551)
    {
      m_autoScale = in.readBoolean();
    }

    if (m_version >= 1552)
    {
      m_showLegend = in.readBoolean();
    }

  }

  public Vector getClasses()
  {
    return m_analysisClasses;
  }

  /**
   * The flag is not consulted, and both overloads hand out the same live vector, so a caller that
   * edits it edits this analysis.
   */
  public Vector getClasses(boolean forRepositoryIn)
  {
    return m_analysisClasses;
  }

  public void setClasses(Vector v)
  {
    // Stores the caller's vector reference as given.
    m_analysisClasses = v;
  }

  public static VtpAnalysis loadAnalysisDetails(VtdAppContext appContext, VtdAnalysisHeader head, byte[] details)
    throws VtdException
  {
  	Vtd.TRACE("VtpUserAnalysis.loadAnalysisDetails");
    
    VtpUserAnalysis detailsObj = null;
    
    // If reading throws a StreamCorruptedException, the read is retried
    // with defaultReadObject set to true.

    try
    {
      try
      {
        // attempt to load with the usual implementation
        ByteArrayInputStream bais = new ByteArrayInputStream(details);
        // The second argument selects the stream's read mode; false is tried first.
        VtdObjectInputStream ois = new VtdObjectInputStream(bais, false);
        detailsObj = (VtpUserAnalysis)ois.readObject();
      }
      catch (StreamCorruptedException sce)
      {
      	Vtd.TRACE("  * Failed with StreamCorruptedException on non-default readObject");
        // We now try again with the defaultReadObject set to true.
        // If this is not succesful we will have to assume that the file could not be read.      	
        ByteArrayInputStream bais = new ByteArrayInputStream(details);
        VtdObjectInputStream ois = new VtdObjectInputStream(bais, true);
        detailsObj = (VtpUserAnalysis)ois.readObject();
      }
      // Attaches the caller's header to whichever read attempt succeeded.
      detailsObj.setHeader(head);
      return detailsObj;
    }
    catch (Throwable e)
    {
      // Any failure, including a second StreamCorruptedException or a ClassCastException, is
      // reported as VtdError code 3 carrying the exception text in message 0097.
      Object[] args = { e.toString() };
      throw new VtdException(
        new VtdError(3,
          VtpStr.formatMessage("0097",args)), true);
    }

  }


  public boolean preShowAnalysis(boolean displayResults, boolean forPrinterIn, boolean repopanels)
    throws Exception
  {
    // Always reports success without using its arguments.
    return true;
  }



}
