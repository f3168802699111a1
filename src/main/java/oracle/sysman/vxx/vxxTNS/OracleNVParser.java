package oracle.sysman.vxx.vxxTNS;

import java.io.IOException;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;

/**
 * OracleNVParser - the entries of a network configuration file such as
 * tnsnames.ora: each is a name and its value (an address text); entries can
 * be added and the file written back.
 */
public class OracleNVParser
{
  private NLParamParser m_parser;

  public OracleNVParser(String file) throws IOException, OracleNVParserException
  {
    this(file, NLParamParser.IGNORE_NL_EXCEPTION);
  }

  /**
   * Reads the file; with mode NLParamParser.THROW_NL_EXCEPTION an entry that
   * can't be read stops the reading.
   */
  public OracleNVParser(String file, byte mode) throws IOException, OracleNVParserException
  {
    try
    {
      m_parser = new NLParamParser(file, mode);
    }
    catch (NLException e)
    {
      throw new OracleNVParserException(e.getMessage());
    }
  }

  /**
   * Returns the names of the entries.
   */
  public String[] getNLPAllNames()
  {
    return m_parser.getNLPAllNames();
  }

  /**
   * Returns the entries, as OracleNVPairs.
   */
  public Vector getNLPAllElements()
  {
    String[] names = m_parser.getNLPAllNames();
    Vector v = new Vector();
    for (int i = 0; i < names.length; i++)
      v.addElement(OracleNVPair.copy(m_parser.getNLPListElement(names[i])));
    return v;
  }

  /**
   * Returns the named entry, or null.
   */
  public OracleNVPair getNLPListElement(String name)
  {
    return OracleNVPair.copy(m_parser.getNLPListElement(name));
  }

  /**
   * Adds an entry written as "(name=value)".
   */
  public void addNLPListElement(String entry) throws OracleNVParserException
  {
    String e = entry.trim();
    if (e.startsWith("(") && e.endsWith(")"))
      e = e.substring(1, e.length() - 1);
    int eq = e.indexOf('=');
    if (eq <= 0)
      throw new OracleNVParserException("Not an entry: " + entry);
    try
    {
      m_parser.addNLPListElement(e.substring(0, eq).trim(), e.substring(eq + 1).trim());
    }
    catch (NLException ex)
    {
      throw new OracleNVParserException(ex.getMessage());
    }
  }

  public void saveNLParams() throws IOException
  {
    m_parser.saveNLParams();
  }
}
