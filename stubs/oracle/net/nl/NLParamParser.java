// Stand-in for the network library's reader and writer of parameter files (tnsnames.ora, sqlnet.ora).
package oracle.net.nl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

public class NLParamParser
{
  /** Reading mode: entries with bad syntax are skipped. */
  public static final byte IGNORE_NL_EXCEPTION = 1;
  /** Reading mode: the first entry with bad syntax fails the read. */
  public static final byte THROW_NL_EXCEPTION = 2;

  private String m_file;
  private Vector m_entries = new Vector();

  /**
   * Reads the parameter file. Each entry is "NAME = value" (names separated by commas share the
   * value), where the value is an atom or one or more "(...)" pairs that may span lines; "#"
   * starts a comment. A file that does not exist yet gives no entries; saving writes it.
   */
  public NLParamParser(String file, byte mode) throws IOException, NLException
  {
    m_file = file;
    if (!new java.io.File(file).exists())
      return;
    StringBuffer text = new StringBuffer();
    BufferedReader in = new BufferedReader(new FileReader(file));
    try
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        int hash = line.indexOf('#');
        text.append(hash >= 0 ? line.substring(0, hash) : line).append('\n');
      }
    }
    finally
    {
      in.close();
    }
    parse(text.toString(), mode);
  }

  /**
   * An entry starts on a line that begins with neither a blank nor a parenthesis; the lines after
   * it continue it.
   */
  private void parse(String text, byte mode) throws NLException
  {
    Vector entries = new Vector();
    StringBuffer current = null;
    for (java.util.StringTokenizer st = new java.util.StringTokenizer(text, "\n"); st.hasMoreTokens(); )
    {
      String line = st.nextToken();
      if (line.trim().length() == 0)
        continue;
      char first = line.charAt(0);
      if (current == null || !(Character.isWhitespace(first) || first == '(' || first == ')'))
      {
        current = new StringBuffer();
        entries.addElement(current);
      }
      current.append(line).append(' ');
    }
    for (int i = 0; i < entries.size(); i++)
    {
      String entry = entries.elementAt(i).toString();
      int eq = entry.indexOf('=');
      try
      {
        if (eq <= 0)
          throw new InvalidSyntaxException("entry without a name and '=': " + entry.trim());
        String value = entry.substring(eq + 1).trim();
        for (java.util.StringTokenizer st = new java.util.StringTokenizer(entry.substring(0, eq), ","); st.hasMoreTokens(); )
          addNLPListElement(st.nextToken().trim(), value);
      }
      catch (NLException e)
      {
        if (mode == THROW_NL_EXCEPTION)
          throw e;
      }
    }
  }

  /**
   * The entry of that name (compared without case) as one pair, or null.
   */
  public NVPair getNLPListElement(String name)
  {
    for (int i = 0; i < m_entries.size(); i++)
    {
      NVPair pair = (NVPair)m_entries.elementAt(i);
      if (pair.getName().equalsIgnoreCase(name))
        return pair;
    }
    return null;
  }

  /**
   * The names of all entries, in file order.
   */
  public String[] getNLPAllNames()
  {
    String[] names = new String[m_entries.size()];
    for (int i = 0; i < names.length; i++)
      names[i] = ((NVPair)m_entries.elementAt(i)).getName();
    return names;
  }

  /**
   * Adds or replaces an entry; the value is "(NAME=...)" pairs, or an atom (a word, a quoted text,
   * or a list of words in parentheses such as "(host:389:636)" or "(TNSNAMES, LDAP)").
   */
  public void addNLPListElement(String name, String value) throws NLException
  {
    NVPair pair = new NVPair(name);
    if (value.startsWith("(") && value.indexOf('=') >= 0)
    {
      NVFactory factory = new NVFactory();
      String rest = value.trim();
      while (rest.length() > 0)
      {
        int end = closing(rest);
        if (end < 0)
          throw new InvalidSyntaxException("unbalanced parentheses: " + value);
        pair.addListElement(factory.createNVPair(rest.substring(0, end + 1)));
        rest = rest.substring(end + 1).trim();
      }
    }
    else
      pair.setAtom(value);
    removeNLPListElement(name);
    m_entries.addElement(pair);
  }

  private static int closing(String text)
  {
    int depth = 0;
    for (int i = 0; i < text.length(); i++)
    {
      if (text.charAt(i) == '(')
        depth++;
      else if (text.charAt(i) == ')' && --depth == 0)
        return i;
    }
    return -1;
  }

  public void removeNLPListElement(String name)
  {
    NVPair old = getNLPListElement(name);
    if (old != null)
      m_entries.removeElement(old);
  }

  /**
   * Writes all entries back to the file they were read from.
   */
  public void saveNLParams() throws IOException
  {
    saveNLParams(m_file);
  }

  public void saveNLParams(String file) throws IOException
  {
    PrintWriter out = new PrintWriter(new FileWriter(file));
    try
    {
      for (Enumeration e = m_entries.elements(); e.hasMoreElements(); )
      {
        NVPair pair = (NVPair)e.nextElement();
        out.print(pair.getName() + " =");
        if (pair.getListSize() == 0)
          out.println(" " + (pair.getAtom() == null ? "" : pair.getAtom()));
        else
        {
          out.println();
          for (int i = 0; i < pair.getListSize(); i++)
            out.println("  " + pair.getListElement(i).toString());
        }
        out.println();
      }
    }
    finally
    {
      out.close();
    }
  }
}
