package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.reporting.element.BaseElementDescriptor;

/**
 * The base of the descriptors of the service level report elements.
 */
public class SlrBaseElemDesc extends BaseElementDescriptor
{
  public SlrBaseElemDesc()
  {
    super();
  }
}
