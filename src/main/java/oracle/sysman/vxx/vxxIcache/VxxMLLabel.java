package oracle.sysman.vxx.vxxIcache;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * VxxMLLabel - the cache tools' multi-line label: a VtxConstrainedMLLabel.
 */
public class VxxMLLabel extends VtxConstrainedMLLabel
{
  public VxxMLLabel(String text)
  {
    super(text);
  }

  public VxxMLLabel(TextWrapper wrapper, String text)
  {
    super(wrapper, text);
  }
}
