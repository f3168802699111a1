// Stand-in for the code editor library's editor of program text: rows and columns of text with
// the keywords, quotes and comments of its language shown in the styles of its TextStyleMap.
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import oracle.bali.kodiak.lang.Language;
import oracle.bali.kodiak.lang.NullLanguage;

public class CodeEditor extends LWTextComponent
{
  /** A place in the text by row and column, both from 0. */
  public static class Position
  {
    private int m_row;
    private int m_column;

    public Position(int column, int row)
    {
      m_column = column;
      m_row = row;
    }

    public int getRow()
    {
      return m_row;
    }

    public int getColumn()
    {
      return m_column;
    }

    public String toString()
    {
      return "(" + m_column + "," + m_row + ")";
    }
  }

  private Language m_language;
  private TextStyleMap m_styles;
  private int m_rows;
  private int m_columns;
  private boolean m_highlightPending;

  public CodeEditor()
  {
    this("");
  }

  public CodeEditor(String text)
  {
    this(text, NullLanguage.getLanguage());
  }

  public CodeEditor(String text, Language language)
  {
    this(text, language, 0, 0);
  }

  public CodeEditor(String text, Language language, int rows, int columns)
  {
    super(new JTextPane());
    getTextPane().setFont(new Font("Monospaced", Font.PLAIN, 12));
    m_language = language;
    m_rows = rows;
    m_columns = columns;
    setText(text);
  }

  public void setLanguage(Language language)
  {
    m_language = language;
    highlightLater();
  }

  public Language getLanguage()
  {
    return m_language;
  }

  public void setTextStyleMap(TextStyleMap styles)
  {
    m_styles = styles;
    highlightLater();
  }

  public TextStyleMap getTextStyleMap()
  {
    return m_styles;
  }

  public void setPreferredRows(int rows)
  {
    m_rows = rows;
    invalidate();
  }

  public void setPreferredColumns(int columns)
  {
    m_columns = columns;
    invalidate();
  }

  /** Room for the preferred rows and columns, where they are set. */
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    FontMetrics fm = getTextPane().getFontMetrics(getTextPane().getFont());
    Insets in = getInsets();
    Insets pin = getTextPane().getInsets();
    if (m_columns > 0)
      d.width = Math.max(d.width, m_columns * fm.charWidth('m') + in.left + in.right + pin.left
                                  + pin.right);
    if (m_rows > 0)
      d.height = Math.max(d.height, m_rows * fm.getHeight() + in.top + in.bottom + pin.top
                                    + pin.bottom);
    return d;
  }

  protected void textChanged()
  {
    super.textChanged();
    highlightLater();
  }

  /**
   * The foreground of a row's text outside the language's styles; subclasses color rows.
   */
  public Color getRowForeground(int row)
  {
    return getTextPane().getForeground();
  }

  // Rows and positions

  private Element rowElement(int row)
  {
    return getTextPane().getDocument().getDefaultRootElement().getElement(row);
  }

  public int getRowCount()
  {
    return getTextPane().getDocument().getDefaultRootElement().getElementCount();
  }

  /** The row's text without its line end. */
  public String getRowText(int row)
  {
    Element e = rowElement(row);
    try
    {
      String s = getTextPane().getDocument().getText(e.getStartOffset(),
                                                     e.getEndOffset() - e.getStartOffset());
      return s.endsWith("\n") ? s.substring(0, s.length() - 1) : s;
    }
    catch (BadLocationException ex)
    {
      return "";
    }
  }

  public int getRowLength(int row)
  {
    return getRowText(row).length();
  }

  public Position getPosition(int column, int row)
  {
    return new Position(column, row);
  }

  private int offset(Position p)
  {
    int rows = getRowCount();
    int row = Math.max(0, Math.min(p.getRow(), rows - 1));
    int col = Math.max(0, Math.min(p.getColumn(), getRowLength(row)));
    return rowElement(row).getStartOffset() + col;
  }

  private Position position(int offset)
  {
    int row = getTextPane().getDocument().getDefaultRootElement().getElementIndex(offset);
    return new Position(offset - rowElement(row).getStartOffset(), row);
  }

  public Position getSelectionStartPosition()
  {
    return position(getTextPane().getSelectionStart());
  }

  public Position getSelectionEndPosition()
  {
    return position(getTextPane().getSelectionEnd());
  }

  /** The position after the last character. */
  public Position getEndPosition()
  {
    return position(getTextLength());
  }

  public void select(Position start, Position end)
  {
    select(offset(start), offset(end));
  }

  public void setCaretPosition(Position p)
  {
    setCaretPosition(offset(p));
  }

  // Highlighting

  private void highlightLater()
  {
    if (m_highlightPending)
      return;
    m_highlightPending = true;
    SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          m_highlightPending = false;
          // The tree lock first, as a layout (on any thread) takes it before the document's lock.
          synchronized (getTreeLock())
          {
            highlight();
          }
        }
      });
  }

  /**
   * Gives each row its foreground, then the language's comments, quotes and keywords their
   * styles.
   */
  protected void highlight()
  {
    StyledDocument doc = getTextPane().getStyledDocument();
    String text;
    try
    {
      text = doc.getText(0, doc.getLength());
    }
    catch (BadLocationException e)
    {
      return;
    }
    for (int row = 0; row < getRowCount(); row++)
    {
      Element e = rowElement(row);
      SimpleAttributeSet base = new SimpleAttributeSet();
      Color fg = getRowForeground(row);
      if (fg != null)
        StyleConstants.setForeground(base, fg);
      doc.setCharacterAttributes(e.getStartOffset(), e.getEndOffset() - e.getStartOffset(), base, true);
    }
    if (m_language == null || m_styles == null)
      return;
    String[] lineComments = m_language.getSingleLineComments();
    String[][] blockComments = m_language.getMultiLineComments();
    String[][] quotes = m_language.getQuotes();
    KeywordSet[] sets = m_language.getKeywordSets();
    int pos = 0;
    int n = text.length();
    while (pos < n)
    {
      int end = -1;
      Object key = null;
      String[] pair = startsPair(text, pos, blockComments);
      if (pair != null)
      {
        int close = text.indexOf(pair[1], pos + pair[0].length());
        end = (close < 0) ? n : close + pair[1].length();
        key = TextStyleMap.COMMENT_STYLEKEY;
      }
      else if (startsAny(text, pos, lineComments))
      {
        int nl = text.indexOf('\n', pos);
        end = (nl < 0) ? n : nl;
        key = TextStyleMap.COMMENT_STYLEKEY;
      }
      else if ((pair = startsPair(text, pos, quotes)) != null)
      {
        int close = text.indexOf(pair[1], pos + pair[0].length());
        int nl = text.indexOf('\n', pos);
        end = (close < 0) ? ((nl < 0) ? n : nl) : close + pair[1].length();
        key = TextStyleMap.QUOTE_STYLEKEY;
      }
      else if (m_language.isKeywordCharacter(text.charAt(pos)))
      {
        end = pos;
        while (end < n && m_language.isKeywordCharacter(text.charAt(end)))
          end++;
        key = keywordStyle(text.substring(pos, end), sets);
      }
      if (end <= pos)
      {
        pos++;
        continue;
      }
      TextStyle style = m_styles.get(key);
      if (style != null)
        doc.setCharacterAttributes(pos, end - pos, attributes(style), false);
      pos = end;
    }
  }

  private static AttributeSet attributes(TextStyle style)
  {
    SimpleAttributeSet a = new SimpleAttributeSet();
    if (style.getForeground() != null)
      StyleConstants.setForeground(a, style.getForeground());
    StyleConstants.setBold(a, style.isBold());
    StyleConstants.setItalic(a, style.isItalic());
    return a;
  }

  private Object keywordStyle(String word, KeywordSet[] sets)
  {
    for (int i = 0; sets != null && i < sets.length; i++)
    {
      if (sets[i] == null)
        continue;
      String[] words = sets[i].getKeywords();
      for (int k = 0; k < words.length; k++)
        if (m_language.isCaseSensitive() ? words[k].equals(word) : words[k].equalsIgnoreCase(word))
          return sets[i].getStyleKey();
    }
    return null;
  }

  private boolean startsAny(String text, int pos, String[] markers)
  {
    for (int i = 0; markers != null && i < markers.length; i++)
      if (markers[i] != null && markers[i].length() > 0 && startsWith(text, pos, markers[i]))
        return true;
    return false;
  }

  private boolean startsWith(String text, int pos, String marker)
  {
    return m_language.isCaseSensitive() ? text.startsWith(marker, pos)
                                        : text.regionMatches(true, pos, marker, 0, marker.length())
                                          && (!m_language.isKeywordCharacter(marker.charAt(0))
                                              || pos == 0
                                              || !m_language.isKeywordCharacter(text.charAt(pos - 1)));
  }

  private String[] startsPair(String text, int pos, String[][] pairs)
  {
    for (int i = 0; pairs != null && i < pairs.length; i++)
      if (pairs[i] != null && pairs[i].length == 2 && startsWith(text, pos, pairs[i][0]))
        return pairs[i];
    return null;
  }
}
