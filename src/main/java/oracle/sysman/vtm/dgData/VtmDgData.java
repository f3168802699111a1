package oracle.sysman.vtm.dgData;

import oracle.sysman.vtd.VtdObject;

/**
* Vtm datagraph data object base class.
* Any entity that is represented in the Vtm viewer has one object
* that wraps it (VtdObject, for example) and provides some useful methods.
*/
public class VtmDgData
{
  public VtmDgData(VtdObject vtdObject)
  {
    m_vtdObject = vtdObject;
  }

  public VtdObject getVtdObject()
  {
    return m_vtdObject;
  }

  /**
   * Dispose method must be called whenever this object is not used any longer
   * for the object to be garbage collected.  The data object should have no
   * references to VTD Java classes to make it garbage collectable.
   */
  public void dispose()
  {
    // After this call getVtdObject returns null, so nothing that reaches the wrapped object may be
    // used afterwards.
    m_vtdObject = null;
  }

  VtdObject m_vtdObject;
}
