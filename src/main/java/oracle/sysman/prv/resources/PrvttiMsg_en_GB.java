package oracle.sysman.prv.resources;

import oracle.sysman.resources.EmptyBundle;

//-----------------------------------------------------------------------
/**
 * <code>PrvttiMsg_en_GB</code> - English language bundle.
 */
public class PrvttiMsg_en_GB extends EmptyBundle
{
}
