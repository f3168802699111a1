package oracle.sysman.vbo.vbor.VborBackupConfigPackage;

public final class VborChannelItem implements org.omg.CORBA.portable.IDLEntity
{
  public String channels = null;
  public String destination = null;
  public String format = null;
  public boolean isTape = false;
  public int maxCapacity = 0;
  public int maxOpenFiles = 0;
  public int maxReadRate = 0;
  public String name = null;
  public boolean overrideCapacity = false;
  public boolean overrideOpenFiles = false;
  public boolean overrideReadRate = false;
  public String parameters = null;

  public VborChannelItem ()
  {
  } // ctor

  public VborChannelItem (String _channels, String _destination, String _format, boolean _isTape, int _maxCapacity, int _maxOpenFiles, int _maxReadRate, String _name, boolean _overrideCapacity, boolean _overrideOpenFiles, boolean _overrideReadRate, String _parameters)
  {
    channels = _channels;
    destination = _destination;
    format = _format;
    isTape = _isTape;
    maxCapacity = _maxCapacity;
    maxOpenFiles = _maxOpenFiles;
    maxReadRate = _maxReadRate;
    name = _name;
    overrideCapacity = _overrideCapacity;
    overrideOpenFiles = _overrideOpenFiles;
    overrideReadRate = _overrideReadRate;
    parameters = _parameters;
  } // ctor

} // class VborChannelItem
