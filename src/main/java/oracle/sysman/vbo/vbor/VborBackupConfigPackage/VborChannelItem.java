/*
 * Holds one channel of a backup configuration as an IDL struct with public mutable fields. The
 * no-argument constructor leaves the strings null, the flags false and the limits zero, and the
 * full constructor assigns all eleven fields in declaration order. VborChannelItemHelper writes
 * and reads its wire form.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;

public final class VborChannelItem implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String format = null;
  public String destination = null;
  public String parameters = null;
  public boolean isTape = false;
  public boolean overrideCapacity = false;
  /**
   * Each limit follows its override flag, and VborChannelItemHelper keeps them as separate struct
   * members in that same order.
   */
  public int maxCapacity = 0;
  public boolean overrideReadRate = false;
  public int maxReadRate = 0;
  public boolean overrideOpenFiles = false;
  public int maxOpenFiles = 0;

  public VborChannelItem ()
  {
  } // ctor

  public VborChannelItem (String _name, String _format, String _destination, String _parameters, boolean _isTape, boolean _overrideCapacity, int _maxCapacity, boolean _overrideReadRate, int _maxReadRate, boolean _overrideOpenFiles, int _maxOpenFiles)
  {
    name = _name;
    format = _format;
    destination = _destination;
    parameters = _parameters;
    isTape = _isTape;
    overrideCapacity = _overrideCapacity;
    maxCapacity = _maxCapacity;
    overrideReadRate = _overrideReadRate;
    maxReadRate = _maxReadRate;
    overrideOpenFiles = _overrideOpenFiles;
    maxOpenFiles = _maxOpenFiles;
  } // ctor

} // class VborChannelItem
