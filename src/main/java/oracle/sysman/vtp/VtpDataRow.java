package oracle.sysman.vtp;

import java.util.Vector;

/**
 * A row of the data of an instance of an analysis: its data points (VtpDataPoint), one per
 * resource; the first point carries the row's timestamp.
 */
public class VtpDataRow extends Vector
{
}
