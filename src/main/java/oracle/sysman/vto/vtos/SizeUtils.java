/*
 * Formats a byte count as a short localized string. It divides by 1024 until the value is below
 * 1024 or gigabytes are reached, then appends a unit label looked up through a MessageProvider.
 */
package oracle.sysman.vto.vtos;

import java.text.NumberFormat;

class SizeUtils
{
  private final static int _K = 1024;

  ///////////////////////////////////////////////////////////////////////////

  public static String getPresentableSize( long            size,
                                           MessageProvider messageProvider )
  {
    double dSize = (double)size;
    int    units = _BYTES;

    // The loop divides at most three times, so GB is the largest unit. For example, 1536 gives 1.5
    // KB, while 5 TB stays as 5120 GB.
    for( int i = _BYTES; i < _GB; i++ )
    {
      if ( dSize / (double)_K < 1.0 )
        break;

      dSize /= (double)_K;
      units++;
    }

    final NumberFormat format = NumberFormat.getInstance();
    // Keeps at most two fraction digits in the default locale's format. For example, 1234567 bytes
    // divided twice is 1.177…, shown as 1.18 MB.
    format.setMaximumFractionDigits( 2 );

    return format.format( dSize )
           + " "
           + messageProvider.getMessage( _getUnitsKey( units ) );
  }

  private static String _getUnitsKey( int units )
  {
    String unitText = null;

    // units is always between _BYTES and _GB here, so a key is always found.
    switch( units )
    {
      case _BYTES:

        unitText = _BYTES_KEY;
        break;

      case _KB:

        unitText = _KB_KEY;
        break;

      case _MB:

        unitText = _MB_KEY;
        break;

      case _GB:

        unitText = _GB_KEY;
        break;
    }

    return unitText;
  }

  ///////////////////////////////////////////////////////////////////////////

  private static final int _BYTES = 0;
  private static final int _KB    = 1;
  private static final int _MB    = 2;
  private static final int _GB    = 3;

  private static final String _BYTES_KEY     = "BYTES";
  private static final String _KB_KEY        = "KB";
  private static final String _MB_KEY        = "MB";
  private static final String _GB_KEY        = "GB";
}
