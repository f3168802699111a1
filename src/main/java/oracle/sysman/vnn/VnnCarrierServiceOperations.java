/*
 * Declares what a paging carrier service offers: sending a message to a pin under a locale, and
 * reading its attributes, reading its configuration or writing a new configuration.
 */
package oracle.sysman.vnn;

import oracle.sysman.vdv.VdvLocale;

public interface VnnCarrierServiceOperations
{
  boolean page( oracle.sysman.vdv.VdvLocale locale, java.lang.String pin, java.lang.String message )
    throws oracle.sysman.vnn.VnnPhoneLineBusyException,
      oracle.sysman.vnn.VnnInvalidPinException, oracle.sysman.vnn.VnnCarrierDeletedException;
  String[] VnnGetAttributes( oracle.sysman.vdv.VdvLocale locale );
  String[] VnnGetConfiguration( oracle.sysman.vdv.VdvLocale locale );
  boolean VnnSetConfiguration( oracle.sysman.vdv.VdvLocale locale, oracle.sysman.vnn.VnnCarrierConfig config );
}
