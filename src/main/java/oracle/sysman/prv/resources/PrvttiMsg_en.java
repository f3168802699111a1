package oracle.sysman.prv.resources;

import oracle.sysman.resources.EmptyBundle;

//-----------------------------------------------------------------------
/**
 * <code>PrvttiMsg_en</code> - English language bundle.
 */
public class PrvttiMsg_en extends EmptyBundle
{
}
