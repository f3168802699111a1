/*
 * Provides the shared base for an element's editing screen, which keeps a display component and
 * the element's BaseElementInfo. Subclasses build the component, create the info in init, and copy
 * widget values to and from the info. getParameters moves widget values into the info and then
 * serializes it to a byte array. setParameters deserializes such an array and pushes the result
 * back into the widgets. The message bundle comes from the "VtReportingElement" facility unless
 * setMessageBundle replaces it.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class BaseElementDisplay 
{
  /**
   * Subclasses assign the widget. getDisplay and setVisible both read this field.
   */
  protected Component m_display = null;
  /**
   * Replaced by a subclass's init and by setParameters. getHeader and setHeader delegate to it, so
   * one of those must run first.
   */
  protected BaseElementInfo m_elementInfo = null;
  protected MessageBundle m_messageBundle =
    MessageBundle.getMessageBundle("VtReportingElement");

  // Default constructor
  public BaseElementDisplay()
  {}

  // Initialization
  // --------------
  public abstract void init();

  //
  // Persistence Methods
  // ---------------------
  public void setParameters(byte[] data) throws IOException
  {
    // Any failure, such as unreadable bytes, an object that is not a BaseElementInfo, or an
    // exception from setStateFromInfo, reaches the caller only as a message-less IOException. The
    // cause is written to the trace output alone.
    try
    {
      ByteArrayInputStream bais = new ByteArrayInputStream(data);
      ObjectInputStream ois = new ObjectInputStream(bais);
      // The info is replaced before setStateFromInfo runs, so the subclass fills its widgets from
      // the newly read object.
      m_elementInfo = (BaseElementInfo) ois.readObject();
      setStateFromInfo();
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("BaseElementDisplay.exception caught"); 
      VxxtTRACE.out(ex); 
      throw new IOException();
    }
  }

  public byte[] getParameters() throws IOException
  {
    // Widget values are copied in first so the bytes reflect the current edits. The result is the
    // form that setParameters reads back.
    setStateToInfo();
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(baos);
    oos.writeObject(m_elementInfo);
    return baos.toByteArray();
  }

  // BaseVisualElement implementation
  // --------------------------------
  public final Component getDisplay() { return m_display; }
  public boolean isExitAllowed() { return true; }
  public void destroy() { }
  protected abstract void setEnabled(boolean f);
  protected abstract void setStateToInfo();
  protected abstract void setStateFromInfo();

	/**
	 * Returns the header associated with this element
	 * 
	 * @return the instance of the <code>ElementHeader</code> container
	 */
	public ElementHeader getHeader( )
	{
		return m_elementInfo.getHeader( );
	}

	/**
	 * Set the header for this element
	 * 
	 * @param as_header the instance of the <code>ElementHeader</code> container
	 */
	public void setHeader( ElementHeader as_header )
	{
		m_elementInfo.setHeader( as_header );
	}

  public void setMessageBundle(MessageBundle messageBundle)
  { m_messageBundle = messageBundle; }

  public MessageBundle getMessageBundle()
  { return m_messageBundle; }

  public void setVisible(boolean v)
  { m_display.setVisible(v); }

  /**
   * Base versions report nothing: a null ValidationObject and an empty Vector, meaning no errors.
   * ChartElementDisplay overrides validate.
   */
  public ValidationObject doValidation() { return null; }

  public Vector validate() { return new Vector(); }

 
} // public abstract class BaseElementDisplay
