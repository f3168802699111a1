/*
 * Client-side proxy that forwards each call on a report definition to a remote CORBA object and
 * decodes the answer. Every public method follows one pattern: it builds a two-way request named
 * after the operation, marshals the arguments in declared order, invokes, and unmarshals the
 * result. It then maps a user exception from the server back to the matching Java exception,
 * resends when asked to remarshal, and releases the reply in a finally block. The ORB plumbing
 * comes from ObjectImpl through the delegate it holds. The only state in the class itself is the
 * static repository-ID list and a lazily made ORB that Java serialization uses to turn the stub
 * into a stringified reference and back.
 */
package oracle.sysman.vbo.report;

import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
*	CORBA client stub for VboReportDefn.
*/
public class _VboReportDefnStub extends ObjectImpl implements oracle.sysman.vbo.report.VboReportDefn
{
  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getNumberOfElements()
  */
  public int getNumberOfElements() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // $in starts null so the finally block can release whatever reply exists; it stays null when
    // _request or _invoke throws before any reply stream is handed back.
    InputStream $in = null;
    try {
      // _request opens a request for the named operation, and true asks for a reply, making it a
      // two-way call. The string must match the IDL operation name exactly, because the server
      // dispatches on it.
      OutputStream $out = _request("getNumberOfElements",true);
      // _invoke sends the request and blocks until the reply arrives, returning a stream
      // positioned at the result. A user exception raised by the server surfaces as
      // ApplicationException, and a resend request surfaces as RemarshalException.
      $in = _invoke($out);
      // read_long reads a 32-bit IDL long, which maps to a Java int.
      int $result = $in.read_long();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      // The exception's own stream holds the marshalled exception body. It is stored in $in so
      // that the finally block releases this stream too.
      $in = $ex.getInputStream();
      // getId gives the repository ID of the exception the server raised, the same form as the
      // literal compared below.
      String _id = $ex.getId();
      // Only the user exception this operation declares is decoded by its helper and rethrown. Any
      // other ID means client and server disagree on the interface, so it becomes a CORBA MARSHAL
      // system exception whose message is that ID.
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // RemarshalException tells the stub to send the call again, for example after a location
      // forward. The method calls itself, which builds a brand-new request, and returns whatever
      // that attempt returns.
      return getNumberOfElements();
      }
    finally {
      // Runs on every exit path, whether a normal return, an exception or a retry, so the ORB can
      // free the reply buffers; here $in may still be null.
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getReportId()
  */
  public int getReportId() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      // The server matches this operation name exactly, so renaming the Java method does not
      // rename the wire operation.
      OutputStream $out = _request("getReportId",true);
      $in = _invoke($out);
      // The reply body is one IDL long; no argument was sent, so nothing else is in the request
      // either.
      int $result = $in.read_long();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // The same single declared exception as getNumberOfElements is decoded here; every other ID
      // turns into MARSHAL.
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // The retried call's value is returned directly; if the retry throws, its exception
      // propagates out through this frame's finally.
      return getReportId();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setReportName(String)
  */
  public void setReportName(String reportName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setReportName",true);
      // Arguments must be written after _request and before _invoke; reportName goes out as an IDL
      // wstring, the wide-string type.
      $out.write_wstring(reportName);
      // A void operation returns an empty reply body, so the stream is kept only so that finally
      // can release it.
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // Nothing to return, so after the retried call finishes, control falls through to finally.
      // This frame's $in is still null there, because _invoke threw before assigning it.
      setReportName(reportName);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getReportName()
  */
  public String getReportName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getReportName",true);
      $in = _invoke($out);
      // read_wstring turns the IDL wide string in the reply into a Java String.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // Each retry is a full round trip of its own, with its own finally releasing its own reply.
      return getReportName();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setOwner(String)
  */
  public void setOwner(String owner) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setOwner",true);
      // owner is the only argument, encoded as an IDL wstring.
      $out.write_wstring(owner);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // The same argument value is resent on retry; nothing from the failed attempt is reused.
      setOwner(owner);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getOwner()
  */
  public String getOwner() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getOwner",true);
      $in = _invoke($out);
      // The reply carries a single wstring and nothing else.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getOwner();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setTitle(String)
  */
  public void setTitle(String title) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setTitle",true);
      // The title string is marshalled exactly as given; the stub performs no checks on it.
      $out.write_wstring(title);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setTitle(title);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getTitle()
  */
  public String getTitle() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getTitle",true);
      $in = _invoke($out);
      // The result is read straight from the reply with no local caching, so each call asks the
      // server again.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getTitle();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setCategory(String)
  */
  public void setCategory(String category) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setCategory",true);
      // category is sent as an IDL wstring, the same encoding used by every String setter in this
      // stub.
      $out.write_wstring(category);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setCategory(category);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getCategory()
  */
  public String getCategory() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getCategory",true);
      $in = _invoke($out);
      // No local state is consulted; the remote object's current category is returned.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getCategory();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setSubCategory(String)
  */
  public void setSubCategory(String subCategory) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setSubCategory",true);
      // subCategory is written as the sole request argument.
      $out.write_wstring(subCategory);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setSubCategory(subCategory);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getSubCategory()
  */
  public String getSubCategory() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getSubCategory",true);
      $in = _invoke($out);
      // The value the server returns is handed back unchanged.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getSubCategory();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setFolder(String)
  */
  public void setFolder(String folder) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setFolder",true);
      // folder travels as an IDL wstring.
      $out.write_wstring(folder);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setFolder(folder);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getFolder()
  */
  public String getFolder() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getFolder",true);
      $in = _invoke($out);
      // The reply's only field is the folder wstring.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getFolder();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setDescription(String)
  */
  public void setDescription(String description) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setDescription",true);
      // description is marshalled as a wide string, so it is not limited to narrow characters.
      $out.write_wstring(description);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setDescription(description);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getDescription()
  */
  public String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getDescription",true);
      $in = _invoke($out);
      // The server's stored description is read back as a wstring.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getDescription();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setReportType(String)
  */
  public void setReportType(String reportType) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setReportType",true);
      // reportType is sent as plain text; the stub does not check it against any set of types.
      $out.write_wstring(reportType);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setReportType(reportType);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getReportType()
  */
  public String getReportType() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getReportType",true);
      $in = _invoke($out);
      // The returned report type is read as a wstring with no further interpretation.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getReportType();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setInfoSources(oracle.sysman.vdn.VdnTarget[])
  */
  public void setInfoSources(oracle.sysman.vdn.VdnTarget[] infoSources) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setInfoSources",true);
      // The generated sequence helper writes the whole VdnTarget array in one call; how each
      // element is encoded is decided by that helper.
      oracle.sysman.vdn.VdnTargetSeqHelper.write($out,infoSources);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setInfoSources(infoSources);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getInfoSources()
  */
  public oracle.sysman.vdn.VdnTarget[] getInfoSources() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getInfoSources",true);
      $in = _invoke($out);
      // The same helper that marshals infoSources in setInfoSources decodes the returned array, so
      // both directions stay in step.
      oracle.sysman.vdn.VdnTarget[] $result = oracle.sysman.vdn.VdnTargetSeqHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getInfoSources();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setAreInfoSourcesEmpty(boolean)
  */
  public void setAreInfoSourcesEmpty(boolean empty) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setAreInfoSourcesEmpty",true);
      // An IDL boolean occupies one octet in CDR encoding; Java true and false map to it directly.
      $out.write_boolean(empty);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setAreInfoSourcesEmpty(empty);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getAreInfoSourcesEmpty()
  */
  public boolean getAreInfoSourcesEmpty() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getAreInfoSourcesEmpty",true);
      $in = _invoke($out);
      // read_boolean decodes the one-octet reply value into a Java boolean.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getAreInfoSourcesEmpty();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setIsGeneric(boolean)
  */
  public void setIsGeneric(boolean generic) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setIsGeneric",true);
      // generic is the single boolean argument of this two-way call.
      $out.write_boolean(generic);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setIsGeneric(generic);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getIsGeneric()
  */
  public boolean getIsGeneric() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getIsGeneric",true);
      $in = _invoke($out);
      // The flag comes straight from the server's reply.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getIsGeneric();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setEditable(boolean)
  */
  public void setEditable(boolean editable) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setEditable",true);
      // Even a one-bit setter waits for the reply, because the request was opened as two-way.
      $out.write_boolean(editable);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setEditable(editable);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isEditable()
  */
  public boolean isEditable() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isEditable",true);
      $in = _invoke($out);
      // The boolean result is the whole reply body.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isEditable();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setPublished(boolean)
  */
  public void setPublished(boolean published) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setPublished",true);
      // published is encoded as an IDL boolean.
      $out.write_boolean(published);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setPublished(published);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isPublished()
  */
  public boolean isPublished() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isPublished",true);
      $in = _invoke($out);
      // The publication flag is read as the only reply value.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isPublished();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setPassword(String)
  */
  public void setPassword(String password) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setPassword",true);
      // The password is marshalled as an IDL wstring like the other string setters, with nothing
      // done to the value in the stub.
      $out.write_wstring(password);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setPassword(password);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getPassword()
  */
  public String getPassword() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getPassword",true);
      $in = _invoke($out);
      // The reply's wstring is returned as is.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getPassword();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setTimeOut(boolean)
  */
  public void setTimeOut(boolean timeOut) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setTimeOut",true);
      // timeOut is sent as a one-octet IDL boolean.
      $out.write_boolean(timeOut);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setTimeOut(timeOut);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isTimeOut()
  */
  public boolean isTimeOut() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isTimeOut",true);
      $in = _invoke($out);
      // The flag read here is separate from the value that getTimeOutValue returns.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isTimeOut();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setTimeOutValue(int)
  */
  public void setTimeOutValue(int timeOutValue) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setTimeOutValue",true);
      // write_long sends the int as a 32-bit IDL long, so any int, negative values included,
      // reaches the server unchanged.
      $out.write_long(timeOutValue);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setTimeOutValue(timeOutValue);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getTimeOutValue()
  */
  public int getTimeOutValue() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getTimeOutValue",true);
      $in = _invoke($out);
      // The reply's IDL long maps one-to-one onto a Java int; no scaling or unit conversion
      // happens in the stub.
      int $result = $in.read_long();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getTimeOutValue();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setOnDemand(boolean)
  */
  public void setOnDemand(boolean onDemand) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setOnDemand",true);
      // onDemand is the only argument, encoded as a boolean.
      $out.write_boolean(onDemand);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setOnDemand(onDemand);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isOnDemand()
  */
  public boolean isOnDemand() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isOnDemand",true);
      $in = _invoke($out);
      // The reply body is one boolean.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isOnDemand();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setElements(oracle.sysman.vbo.report.ReportElement[])
  */
  public void setElements(oracle.sysman.vbo.report.ReportElement[] elements) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setElements",true);
      // The list helper writes the element array in its IDL form; the element layout is defined by
      // that helper, not here.
      oracle.sysman.vbo.report.ReportElementListHelper.write($out,elements);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setElements(elements);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getElements()
  */
  public oracle.sysman.vbo.report.ReportElement[] getElements() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getElements",true);
      $in = _invoke($out);
      // ReportElementListHelper, the same helper setElements writes with, decodes the reply into a
      // new array.
      oracle.sysman.vbo.report.ReportElement[] $result = oracle.sysman.vbo.report.ReportElementListHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getElements();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setRenderers(String[])
  */
  public void setRenderers(String[] renderers) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setRenderers",true);
      // The renderer names are written through StringArrayHelper, which encodes the array
      // according to its own IDL type.
      oracle.sysman.vbo.report.StringArrayHelper.write($out,renderers);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setRenderers(renderers);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getRenderers()
  */
  public String[] getRenderers() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getRenderers",true);
      $in = _invoke($out);
      // The returned renderer names are decoded by the same StringArrayHelper.
      String[] $result = oracle.sysman.vbo.report.StringArrayHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getRenderers();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getSQLText()
  */
  public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getSQLText",true);
      $in = _invoke($out);
      // The SQL text comes back as one wstring; the stub never parses it.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getSQLText();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getDefinitionText()
  */
  public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getDefinitionText",true);
      $in = _invoke($out);
      // The definition text is read as a single wstring.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getDefinitionText();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getDBName()
  */
  public String getDBName()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getDBName",true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      // Nothing is read from this stream, but storing it lets finally release it.
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // This operation declares no user exceptions, so every ApplicationException is reported as
      // MARSHAL carrying the repository ID.
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // Retry works the same way for operations without declared exceptions.
      return getDBName();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getDBUsername()
  */
  public String getDBUsername()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getDBUsername",true);
      $in = _invoke($out);
      // The username wstring is the only value in the reply.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // No user exception is declared, so any server-raised one ends up as MARSHAL.
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getDBUsername();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getDBVersion()
  */
  public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getDBVersion",true);
      $in = _invoke($out);
      // The version is returned as text; compareDBVersionTo does comparisons on the server side.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // The two declared database exceptions are tested against the repository ID in turn, and the
      // matching helper reads that exception's fields from $in.
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getDBVersion();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#compareDBVersionTo(String)
  */
  public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("compareDBVersionTo",true);
      // version is the single wstring argument; the server does the comparison.
      $out.write_wstring(version);
      $in = _invoke($out);
      // The int result is passed through as the server computed it; the stub gives its sign or
      // size no meaning.
      int $result = $in.read_long();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return compareDBVersionTo(version);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getDBProductOption(String)
  */
  public boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getDBProductOption",true);
      // option is sent as a wstring name, not as a numeric code.
      $out.write_wstring(option);
      $in = _invoke($out);
      // The answer is one boolean from the reply.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // The two database exception IDs are checked as in getDBVersion; anything else becomes
      // MARSHAL.
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getDBProductOption(option);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setObjectList(String[])
  */
  public void setObjectList(String[] objectList)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setObjectList",true);
      // This uses stringSeqHelper from the vbo package, not the StringArrayHelper that
      // setRenderers uses; each helper encodes its own IDL type.
      oracle.sysman.vbo.stringSeqHelper.write($out,objectList);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // No declared exceptions, so any user exception is mapped to MARSHAL.
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setObjectList(objectList);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isBatchUpdateMode()
  */
  public boolean isBatchUpdateMode()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isBatchUpdateMode",true);
      $in = _invoke($out);
      // The mode flag is read as a single boolean.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isBatchUpdateMode();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#executeQuery(String)
  */
  public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("executeQuery",true);
      // query is sent as text, exactly as passed.
      $out.write_wstring(query);
      $in = _invoke($out);
      // The result-set helper decodes the reply into a two-dimensional String array.
      String[][] $result = oracle.sysman.vdb.VdbStringResultSetHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // SQL failures and lost connections come back as the two declared exception types; any other
      // ID becomes MARSHAL.
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return executeQuery(query);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#executeQueryWithBinds(String,String[])
  */
  public String[][] executeQueryWithBinds(String query, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("executeQueryWithBinds",true);
      // The query text is written first and the bind values second, matching the parameter order
      // the server reads. Swapping these two lines would misalign both arguments.
      $out.write_wstring(query);
      // The bind values are marshalled by the parameter-list helper.
      oracle.sysman.vdb.VdbParamListHelper.write($out,binds);
      $in = _invoke($out);
      // The reply is decoded with the same result-set helper that executeQuery uses.
      String[][] $result = oracle.sysman.vdb.VdbStringResultSetHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // The retry resends both the query and the same binds array.
      return executeQueryWithBinds(query,binds);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#doValidate()
  */
  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    InputStream $in = null;
    try {
      // doValidate takes no arguments, so nothing is written between _request and _invoke.
      OutputStream $out = _request("doValidate",true);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Validation failure is the only declared exception and is rebuilt from the stream by its
      // helper.
      if(_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // A successful retry returns normally, which means validation passed.
      doValidate();
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isOptionSupported(short)
  */
  public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isOptionSupported",true);
      // write_short sends the option as a 16-bit IDL short.
      $out.write_short(option);
      $in = _invoke($out);
      // The support flag is the only reply value.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isOptionSupported(option);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#userHasSYSDBAPrivilege()
  */
  public int userHasSYSDBAPrivilege()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("userHasSYSDBAPrivilege",true);
      $in = _invoke($out);
      // The result is an int, not a boolean; the stub passes the server's value through unchanged.
      int $result = $in.read_long();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Any user exception becomes MARSHAL, since none is declared.
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return userHasSYSDBAPrivilege();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#hasAdditionalDbappsPrivs()
  */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("hasAdditionalDbappsPrivs",true);
      $in = _invoke($out);
      // The privilege answer is a single boolean.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return hasAdditionalDbappsPrivs();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#generateReport(int,int,String,IntHolder)
  */
  public String generateReport(int first, int second, String text, org.omg.CORBA.IntHolder holder) throws oracle.sysman.vbo.VboInitFailureException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("generateReport",true);
      // The two ints go first, then the text, in parameter order, as the server reads them in that
      // order.
      $out.write_long(first);
      $out.write_long(second);
      $out.write_wstring(text);
      // holder.value is never written to the request, so on the wire this parameter is out-only.
      $in = _invoke($out);
      // The reply holds the return value first and then the out parameter, so the result must be
      // read before holder.value.
      String $result = $in.read_wstring();
      // holder must not be null; a null holder throws NullPointerException here, after the server
      // has already carried out the call.
      holder.value = $in.read_long();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Initialisation failure is the one declared exception for this call.
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // The same holder is passed on, so a successful retry fills it.
      return generateReport(first,second,text,holder);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setSession(VboServer,VdbCORBASession)
  */
  public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setSession",true);
      // The server reference is written before the session, matching the parameter order the
      // server reads.
      oracle.sysman.vbo.VboServerHelper.write($out,server);
      // Each argument is marshalled by its own generated helper.
      oracle.sysman.vdb.VdbCORBASessionHelper.write($out,session);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // No declared exceptions, so failures raised by the server become MARSHAL.
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setSession(server,session);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getCORBASession()
  */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getCORBASession",true);
      $in = _invoke($out);
      // The session is decoded by its helper from the reply.
      oracle.sysman.vdb.VdbCORBASession $result = oracle.sysman.vdb.VdbCORBASessionHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // A missing session arrives as SessionNotFoundException and is rethrown as that type.
      if(_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getCORBASession();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#init(int)
  */
  public void init(int value) throws oracle.sysman.vbo.VboInitFailureException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("init",true);
      // The int argument is sent as an IDL long.
      $out.write_long(value);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // This is VboInitFailureException, not the emSDK InitFailureException that initialize
      // declares.
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      init(value);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#reinit()
  */
  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    InputStream $in = null;
    try {
      // The call carries no arguments and reads no reply body.
      OutputStream $out = _request("reinit",true);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // The retry reissues reinit with no state carried over from the failed attempt.
      reinit();
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#updateDataSource(boolean)
  */
  public void updateDataSource(boolean flag) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("updateDataSource",true);
      // flag is the single boolean argument.
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Three declared exceptions are compared in turn; the first ID that matches picks the
      // helper, and an unknown ID falls through to MARSHAL.
      if(_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      updateDataSource(flag);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#removeFromDataSource()
  */
  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("removeFromDataSource",true);
      // The call has no arguments and an empty reply.
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Only the data-source update failure is declared here.
      if(_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      removeFromDataSource();
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#sameBaseObject(VboObject)
  */
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("sameBaseObject",true);
      // other is written through VboObjectHelper as an IDL VboObject before the call is sent.
      oracle.sysman.vbo.VboObjectHelper.write($out,other);
      $in = _invoke($out);
      // The comparison result computed by the server comes back as one boolean.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return sameBaseObject(other);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#useSimpleDiff(boolean)
  */
  public void useSimpleDiff(boolean simpleDiff)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("useSimpleDiff",true);
      // simpleDiff is the only argument.
      $out.write_boolean(simpleDiff);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      useSimpleDiff(simpleDiff);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getObjectMods()
  */
  public byte[] getObjectMods()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getObjectMods",true);
      $in = _invoke($out);
      // The modifications come back as a byte array decoded by the VboObject package's byte-array
      // helper.
      byte[] $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getObjectMods();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#applyDiffs(byte[])
  */
  public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("applyDiffs",true);
      // The same helper encodes the outgoing diffs and, two lines down, decodes the returned
      // bytes.
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write($out,diffs);
      $in = _invoke($out);
      // The returned bytes are a separate array read from the reply, not the diffs that were
      // passed in.
      byte[] $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read($in);
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return applyDiffs(diffs);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#initialize(int)
  */
  public void initialize(int value) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("initialize",true);
      // The int argument is written as an IDL long.
      $out.write_long(value);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // This is the emSDK InitFailureException, a different type from the one init declares, so
      // its own helper reads it.
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      initialize(value);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#reinitialize()
  */
  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("reinitialize",true);
      // The call carries no arguments.
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Initialisation failure is the only declared exception.
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      reinitialize();
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#revert()
  */
  public void revert()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("revert",true);
      // A void call with no arguments; the reply is only waited for and then released.
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // revert declares no exceptions, so every user exception becomes MARSHAL.
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      revert();
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#commit(boolean)
  */
  public void commit(boolean flag) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("commit",true);
      // flag is sent as a boolean.
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // The three emSDK exception IDs are checked in order; these are distinct from the
      // vbo-package types that updateDataSource maps.
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read($in);
      else if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      commit(flag);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#remove()
  */
  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("remove",true);
      // No arguments and no result.
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Only the emSDK data-source update failure is decoded.
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read($in);
      else
       throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      remove();
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getRemoveWarning()
  */
  public String getRemoveWarning()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getRemoveWarning",true);
      $in = _invoke($out);
      // The warning text is read as a single wstring.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getRemoveWarning();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isCreating()
  */
  public boolean isCreating()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isCreating",true);
      $in = _invoke($out);
      // The creating flag is one boolean.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isCreating();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#isModified()
  */
  public boolean isModified()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("isModified",true);
      $in = _invoke($out);
      // The modified flag comes straight from the reply.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return isModified();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#setName(String)
  */
  public void setName(String name)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("setName",true);
      // name is written as an IDL wstring; this operation is separate from setReportName.
      $out.write_wstring(name);
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      setName(name);
       }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#getName()
  */
  public String getName()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("getName",true);
      $in = _invoke($out);
      // The name is read back as a wstring.
      String $result = $in.read_wstring();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return getName();
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#sameDataSourceObject(ServerObject)
  */
  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("sameDataSourceObject",true);
      // other is marshalled through ServerObjectHelper as an IDL ServerObject.
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write($out,other);
      $in = _invoke($out);
      // The server's comparison result is read as a boolean.
      boolean $result = $in.read_boolean();
      return $result;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      return sameDataSourceObject(other);
      }
    finally {
      _releaseReply($in);
      }
    }

  /**
   * @see oracle.sysman.vbo.report.VboReportDefn#cleanUp()
  */
  public void cleanUp()
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request("cleanUp",true);
      // No arguments, no result.
      $in = _invoke($out);
      return;
      }
    catch(ApplicationException $ex)
      {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // Any user exception the server raises becomes MARSHAL.
      throw new MARSHAL(_id);
       }
    catch(RemarshalException $rm)
      {
      // The retry sends cleanUp again in full.
      cleanUp();
       }
    finally {
      _releaseReply($in);
      }
    }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/report/VboReportDefn:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * A copy is returned so that callers cannot change the shared static array. _ids is the
   * ObjectImpl hook that reports which interfaces this stub supports, most derived first.
   */
  public String[] _ids()
    { return __ids.clone(); }

  /**
   * Shared by every instance of the stub and set at most once, inside getSerialOrb.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Lazily creates the ORB used only for serialization.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // Because the method is synchronized on the class, the null check and the creation happen
    // together, so concurrent callers cannot create two ORBs.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    // Later calls return the ORB made on the first call and ignore their arguments.
    return __serialOrb;
  }

  /**
   * Rebuilds a deserialized stub by reconnecting it to the remote object named in the stringified
   * reference that writeObject stored.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
     {
     // Reads the single string that writeObject wrote, so both methods must keep the same stream
     // layout.
     String str = s.readUTF();
     String[] args = null;
     Properties props = null;
     // One ORB, made on the first call and reused, as its stubs' delegates use it. Null args and
     // null properties give it the default configuration.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // string_to_object parses the stringified reference into a temporary stub bound to the shared
    // ORB.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // Only the delegate is taken from the temporary stub; the cast expects the ORB to return an
    // ObjectImpl.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    // Installing that delegate makes this deserialized instance, not the temporary stub, the live
    // proxy for later calls.
    _set_delegate(delegate);
  }

  /**
   * Serializes the stub as one stringified object reference instead of its fields; readObject
   * rebuilds the delegate from it.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
     {
     // The ORB readObject uses serves here as well, rather than the one the stub is bound to.
     String[] args = null;
     Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // object_to_string produces the text form of the reference to the remote object this stub
    // points at.
    String str = orb.object_to_string(this);
    // writeUTF throws UTFDataFormatException if the modified UTF-8 encoding of the string exceeds
    // 65535 bytes.
    s.writeUTF(str);
  }

}
