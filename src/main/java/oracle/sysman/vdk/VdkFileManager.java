package oracle.sysman.vdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.StringTokenizer;

/**
 * VdkFileManager encapsulates streaming I/O treatment in Java. The class
 * is designed to provide I/O services to itself and many of the Vdk
 * classes.  By defining a generic class for file and buffer I/O, we
 * gain the following important features:
 * <ul>
 * <li> Generic control for enabling or disabling console I/O, writes, and reads</li>
 * <li> Generic control for exit trap monitoring and nesting</li>
 * <li> Generic control for file and buffer I/O</li>
 * <li> Convenience features that abstract developers from some of the idiosyncrasies of I/O</li>
 * <li> Simpler I/O API</li>
 * </ul>
 */
public class VdkFileManager
{

    /**
     * Use buffer streaming style.
     */
    public static final int BUFFER = 1;

    /**
     * Use file streaming style.
     */
    public static final int FILE = 2;

    /**
     * m_style defaults to FILE, so the open methods treat their argument as a file name unless
     * setStyle(BUFFER) is called first. The style is read only at open time.
     */
    private int             m_style = FILE;           // Buffer or File I/O?
    private BufferedReader  m_reader;               //  Input stream
    private PrintWriter     m_writer;               //  Output stream
    private StringWriter    m_string_writer;        //  Buffer writer
    private boolean         m_nesting;              //  Allow nested nesting?
    private boolean         m_trap_exit;            //  Detect EXIT in a row?
    /**
     * In BUFFER style the open methods overwrite this with the buffer text itself, so getSource
     * then returns that text rather than a name.
     */
    private String          m_source = new String( "stream" );
    private VdkFileManager  m_nested_file;          //  Nested input file
    /**
     * Counts lines returned by read(). It is reset to 0 on each open and is not advanced by the
     * char-array read.
     */
    private int             m_line;                 //  Current line number
    private boolean         m_console;              //  Using console?
    private String          m_prompt;               //  Optional prompt string
    private String          m_cont_prompt;          //  Optional continue str
    private boolean         m_continuing;           //  On continuing line?

    /**
     *  constructor
     */
    public VdkFileManager()
    {
        // Nesting and the EXIT trap are off and the style is FILE until the setters change them.
        m_nesting = false;
        m_console = false;
        m_continuing = false;
        m_line = 0;
        m_prompt = m_cont_prompt = "";
    }

    /**
     * Turns on/off console reading and writing. If this is set, the stream
     * will print prompts before reading.
     *
     * @param  flag   if true, turn on console mode
     */
    public void setConsole( boolean flag )
    {
        m_console = flag;
    }

    /**
     * Return whether this is a console stream.
     *
     * @return true if is a console stream, otherwise false.
     */
    public boolean getConsole()
    {
        return m_console;
    }

    /**
     * Set the prompt for this stream.
     *
     * @param  s   String prompt
     */
    public void setPrompt( String s )
    {
        m_prompt = s;
    }

    /**
     * Set the continuance prompt.
     *
     * @param  s   String prompt
     */
    public void setContPrompt( String s )
    {
        m_cont_prompt = s;
    }

    /**
     * Set whether the current stream is continuing? If it is, use
     * the continuance prompt.
     *
     * @param  flag   if true, turn on continuance mode
     */
    public void setContinuing( boolean flag )
    {
        m_continuing = flag;
    }

    /**
     * If VdkFileManager encounters an @file or @@file during any read,
     * it will nest in and continue reading from that file until EOF
     * has been hit. The nested file inherits the nesting flag of
     * its parent.
     *
     * @param  flag   if true, allow nesting for this datastream
     */
    public void setAllowNesting( boolean flag )
    {
        m_nesting = flag;
    }

    /**
     * looks for EXIT if true.
     *
     * @param  trap   if true, looks for EXIT on an input line and returns null
     */
    public void setExitTrap( boolean trap )
    {
        m_trap_exit = trap;
    }

    /**
     * Turns on buffer or file streaming. It also tells VdkFileManager
     * to enable or disable the capturing of the output buffer.
     *
     * @param  style   stream style either BUFFER or FILE
     */
    public void setStyle( int style )
    {
        // With any value other than BUFFER or FILE, the open methods match no case and open
        // nothing, leaving any previous reader or writer in place.
        m_style = style;
    }


    /**
     * Get the source for this VdkFileManager instance.
     *
     * @return source string
     */
    public String getSource()
    {
        // Reports the innermost open nested file, so error messages name the file actually being
        // read.
        if ( m_nested_file != null )
            return m_nested_file.getSource();
        return m_source;
    }

    /**
     * Returns true if this VdkFileManager is a file.
     *
     * @return true if this VdkFileManager is a file
     */
    public boolean isFile()
    {
        return ( m_style == FILE );
    }

    /**
     * Return current line. If there is already a nested file,
     *         return the line of the lowest level file.
     *
     * @return line number
     */
    public int getLine()
    {
        if ( m_nested_file != null )
            return m_nested_file.getLine();
        return m_line;
    }

    /**
     * Increment the line count. If there is already a nested
     *         file, call incrementLine() on the lowest level child file.
     */
    public void incrementLine()
    {
        if ( m_nested_file != null )
        {
            m_nested_file.incrementLine();
            return ;
        }
        m_line++;
    }

    /**
     * Set the line number of the current file.
     *
     * @param  n   line number
     */
    public void setLine( int n )
    {
        if ( m_nested_file != null )
        {
            m_nested_file.setLine( n );
            return ;
        }
        m_line = n;
    }

    /**
     * Returns the current buffer if writing was done to a
     *         stream-based character stream. If writing was done
     *         directly to the I/O system, this method will return "".
     *
     * @return buffer
     */
    public String getBuffer()
    {
        String result;

        // "" is also returned in BUFFER style before openForWrite has created the StringWriter.
        if (( m_style == BUFFER ) && ( m_string_writer != null ))
            result = m_string_writer.toString();
        else
            result = new String( "" );
        return result;
    }

    /**
     * Attempts to open the named file for reading in a suitable stream.
     *
     * @param  source   filename or buffer
     * @exception VdkException   if I/O errors occur
     */
    public void openForRead( String source )
        throws VdkException
    {
        m_source = source;
        m_line = 0;
        try
        {
            switch ( m_style )
            {
                case BUFFER :
                    // In BUFFER style the string is the data to read, not a file name.
                    m_reader = new BufferedReader( new StringReader( m_source ));
                    break;

                case FILE :
                    // A relative name opens against the working directory. FileNotFoundException
                    // is a subclass of IOException, so its handler must stay first to keep the
                    // distinct VDK-0002 message.
                    openForRead( new FileInputStream( m_source ));
                    break;
            }
        }
        catch ( FileNotFoundException ex )
        {
            VdkMessage msg = new VdkMessage( "VDK-0002" );
            msg.addArg( m_source );
            throw new VdkException( msg );
        }
        catch ( IOException io )
        {
            VdkMessage msg = new VdkMessage( "VDK-0007" );
            msg.addArg( m_source );
            throw new VdkException( msg );
        }
    }

    /**
     * Attempts to open the given input stream.
     *
     * @param  in   input stream
     * @exception VdkException   if I/O errors occur
     */
    public void openForRead( InputStream in )
        throws VdkException
    {
        try
        {
            InputStreamReader input_stream;

            input_stream = new InputStreamReader( in );
            m_reader = new BufferedReader( input_stream );
        }
        catch ( Exception ex )
        {
        }
        // The count restarts here as well as in openForRead(String), so wrapping an already open
        // stream also starts at line 0.
        m_line = 0;
    }

    /**
     * Attempts to open the named file for writing in a suitable
     *         stream.
     *
     * @param  source   filename or buffer
     * @param  append   if true, append to an existing file
     * @exception VdkException if I/O errors occur
     */
    public void openForWrite( String source, boolean append )
        throws VdkException
    {
        m_source = source;
        try
        {
            switch ( m_style )
            {
                case BUFFER :
                    // BUFFER ignores append: each call starts a fresh StringWriter and discards
                    // any text captured by earlier opens.
                    m_string_writer = new StringWriter();
                    m_writer = new PrintWriter( m_string_writer );
                    break;

                case FILE :
                    openForWrite( new FileOutputStream( m_source, append ));
                    break;
            }
        }
        catch ( FileNotFoundException ex )
        {
            VdkMessage msg = new VdkMessage( "VDK-0002" );
            msg.addArg( m_source );
            throw new VdkException( msg );
        }
        catch ( IOException io )
        {
            VdkMessage msg = new VdkMessage( "VDK-0007" );
            msg.addArg( m_source );
            throw new VdkException( msg );
        }
    }

    /**
     * Attempts to open an output stream for writing
     *
     * @param  out   output stream
     * @exception VdkException if I/O errors occur
     */
    public void openForWrite( OutputStream out )
        throws VdkException
    {
        try
        {
            // Auto-flush is on, so each println reaches the stream at once. Text printed without a
            // newline stays buffered until the next println or close.
            m_writer = new PrintWriter( out, true );
        }
        catch ( Exception ignore )
        {
            VdkMessage msg = new VdkMessage( "VDK-0007" );
            msg.addArg( m_source );
            throw new VdkException( msg );
        }
    }

    /**
     * Closes the stream.
     */
    public void close()
    {
        try
        {
            // The nested child is closed first, so an interrupted @file does not keep its reader
            // open after the parent closes.
            if ( m_nested_file != null )
                m_nested_file.close();

            if ( m_reader != null )
                m_reader.close();

            if ( m_writer != null )
                m_writer.close();
        }
        catch ( IOException ignore )
        {
        }
    }

    /**
     * Read a line from the underlying reader. If the exit trap is on,
     * read() detects "EXIT" on an input line and returns null, just as
     * if it had hit end of file.
     *
     * @return result
     */
    public String read()
        throws VdkException
    {
        String result = null;
        String prompt = "";

        // No open reader behaves like end of input, whether or not a nested file exists.
        if ( m_reader == null )
            return null;

        //  If there is a nested file, read from it until it returns null.
        //  When we get to it, close it and set the nested file to null.
        //  This will return control back to the parent object, which will
        //  still have his reader open and ready to read.
        if ( m_nested_file != null )
        {
            result = m_nested_file.read();          //  Returns null at EOF
            if ( result != null )                   //  Return if got a line
                return result;
            m_nested_file.close();                          //  Else done with nested file
            m_nested_file = null;                           //  Continue reading this one
        }

        // When the child hit EOF, control falls through and reads the parent's next line in this
        // same call. The caller never sees the switch as an empty line.
        try
        {
            if ( m_console )
            {
                if ( m_continuing )
                    prompt = m_cont_prompt;
                else
                    prompt = m_prompt;
                // The prompt is printed before every line read. The continuation prompt is used
                // while setContinuing(true) is in effect.
                System.out.print( prompt );
            }
            result = m_reader.readLine();

            // At EOF the line count is left unchanged, and neither EXIT nor nesting is checked.
            if ( result == null )
                return result;
            // Counted before the EXIT check, so a trapped EXIT line still advances the line
            // number. The match ignores case and surrounding blanks, so " exit " also ends input.
            m_line++;
        }
        catch ( IOException ex )
        {
            VdkMessage msg = new VdkMessage( "VDK-0009" );
            msg.addArg( m_source );
            throw new VdkException( msg );
        }
        //  Check for EXIT.
        if ( m_trap_exit && result.trim().equalsIgnoreCase( "EXIT" ))
            return null;

        //  If nesting is enabled, check for @file or @@file. If it is found,
        //  nest in to that file and read from it until it hits EOF. At that
        //  point, it will be closed and reading continues in this object.
        if ( m_nesting )
            result = processNested( result );

        if ( VdkProperties.getBoolean( "vdk.verify_io", false ))
        {
            if ( m_console )
                System.out.println( prompt + result );
            else
                System.out.println( result );
        }
        return result;
    }

    /**
     * Reading from a buffered character stream.
     *
     * @param  cbuf   character buffer
     * @param  offset offset in buffer
     * @param  len    length desired
     * @return number of chars read
     */
    public int read( char[] cbuf, int offset, int len )
        throws IOException
    {
        int chars_read = -1;
        String prompt = "";
        // Used to tell input that is only a line break from real data. It falls back to "\n" when
        // the property is unset.
        String eol = System.getProperty( "line.separator", "\n" );

        if ( m_reader == null )
            return -1;

        try
        {
            if ( m_console )
            {
                if ( m_continuing )
                    prompt = m_cont_prompt;
                else
                    prompt = m_prompt;
            }
            while( true )
            {
                if ( m_console )
                    System.out.print( prompt );
                // A single read may return any number of characters up to len, not necessarily a
                // whole line.
                chars_read = m_reader.read( cbuf, offset, len );

                // EOF returns -1 straight away and skips the verify trace.
                if ( chars_read == -1 )
                    return chars_read;

                //  Discard any cr/lf characters that
                //  may come from the console.
                if ( chars_read > 2 )
                    break;
                // Reads of one or two characters that are exactly the separator are dropped and
                // the prompt is shown again. With "\r\n" as separator, a lone "\n" is passed
                // through as data.
                String s = new String( cbuf, offset, chars_read );
                if ( s.equals( eol ) == false )
                    break;
            }
        }
        catch ( IOException ex )
        {
            // IOExceptions reach the caller unchanged, unlike the line read, which wraps them as
            // VDK-0009.
            throw ex;
        }
        if ( VdkProperties.getBoolean( "vdk.verify_io", false ))
        {
            String s = new String( cbuf );
            s = VdkString.fixEscapes( s );
            System.out.println( "Chars [" + s + "]" );
        }
        return chars_read;
    }

    /**
     * Write a line to the output writer.
     *
     * @param  line   line to write
     * @param  add_cr   if true add eol
     */
    public void write( String line, boolean add_cr )
    {
        if ( m_writer != null )
        {
            m_writer.print( line );
            if ( add_cr )
                m_writer.println();
        }
    }

    /**
     * Write a string to the output writer without an eol.
     *
     * @param  line   line to write
     */
    public void write( String line )
    {
        if ( m_writer != null )
            m_writer.print( line );
    }

    /**
     * Write a single eol.
     */
    public void newLine()
    {
        if ( m_writer != null )
            m_writer.println();
    }

    /**
     * Write an arbitrary number of eol's to the stream's buffer.
     *
     * @param  n   number of eol's to write
     */
    public void newLine( int n )
        throws VdkException
    {
        // A zero or negative n writes nothing.
        if ( m_writer != null )
            while ( n-- > 0 )
                m_writer.println();
    }

    /**
     * Check for @file or @@file nesting.
     *
     * @param  line   the current input file line
     * @return line	  the line itself if not nested, otherwise the next line read
     * @see #read()
     */
    String processNested( String line )
        throws VdkException
    {
        // Only the trimmed copy is inspected, so blanks before @ are allowed. A line without @ is
        // returned untrimmed.
        String s = line.trim();

        //  Only lines starting with @ open a nested file.
        if ( !( s.startsWith( "@" )))
            return line;

        //  The rest of the line after the @ or @@
        //  marker is the filename.
        int start = 1;

        // @ and @@ both open the rest of the line as given. Blanks between the marker and the name
        // stay part of the name.
        if ( s.startsWith( "@@" ))
            start = 2;

        //  Create a nested file and read from it
        //  until it returns null. The read() method
        //  will automatically switch back to the
        //  parent file when it returns null, closing
        //  the child file in the process.
        m_nested_file = new VdkFileManager();
        // The child inherits only the nesting flag. It uses FILE style and has no prompt or EXIT
        // trap of its own, so EXIT inside it is returned as text.
        m_nested_file.setAllowNesting( m_nesting );
        // If this open throws, m_nested_file is already a child with no reader. Its read() returns
        // null, so the next parent read() drops it and carries on.
        m_nested_file.openForRead( s.substring( start ));

        //  Read from the newly opened file, which will
        //  return null at EOF, closing the nested object.
        return read();
    }

    /**
     * Build a filespec from a partial specification.
     *
     * @param  filein   input string
     * @param  filedef   default
     * @return string
     * @see    #parseSpec
     */
    public static String buildSpec( String filein, String filedef )
    {
        // Each of path, name and extension comes from filein when non-empty, else from filedef.
        // With / as separator, buildSpec("tmp5.tmp", "/var/log/a.log") gives "/var/log/tmp5.tmp",
        // and buildSpec("x", "/d/a.log") gives "/d/x.log".
        StringBuffer answer = new StringBuffer();
        File new_file = new File( filein );
        File new_default = new File( filedef );

        //
        //  Parse the input and default filenames, extracting
        //  path, name, and extension. Then use the input
        //  file's pieces if they contain something, and use
        //  the default file's piece if not.
        //
        String[] in = parseSpec( filein );
        String[] def = parseSpec( filedef );

        //  Build the output spec into "answer" using the
        //  rules to obtain the correct part.
        if ( in[0].length() > 0 )
            answer.append( in[0] );
        else
            answer.append( def[0] );

        if ( in[1].length() > 0 )
            answer.append( in[1] );
        else
            answer.append( def[1] );

        if ( in[2].length() > 0 )
            answer.append( in[2] );
        else
            answer.append( def[2] );

        return answer.toString();
    }

    /**
     * Parse a filename into its component parts. The extension
     *         is returned with the leading dot.
     *
     * @param  filein   the filename to parse
     * @return Array of strings, consisting of the path in element 0,
     *		  the name-body in element 1, and the extension in element 2.
     * 		  If any of those parts are not in the original filename, then
     *		  the string in that part will be the empty string.
     * @see    #buildSpec
     */
    public static String[] parseSpec( String filein )
    {
        String[] answer = new String[3];
        File file = new File( filein );
        String sep = System.getProperty( "file.separator", "\\" );
        String bad = "/\\" + sep;
        // Both / and \ split the path on every platform, and StringTokenizer skips empty tokens.
        // On a / platform, "a//b\c.txt" is rebuilt as "a/b/c.txt".
        StringTokenizer tokenizer = new StringTokenizer( file.getPath(), bad, false );
        StringBuffer buf = new StringBuffer();
        StringBuffer buf2 = new StringBuffer();

        //  Initialize components to empty strings
        answer[2] = "";	//   extension or ""
        answer[1] = "";	//   filename or ""
        answer[0] = "";	//   path or ""

        //
        //  If the path starts with the separator, then
        //  the path starts at the root.
        //
        if (( file.getPath().startsWith( sep )) || ( file.getPath().startsWith( "/\\" )))
            buf.append( sep );

        //  Extract each element of the path
        while ( tokenizer.hasMoreElements())
        {
            //  Add a separator between each part
            if ( buf2.length() > 0 )
                buf2.append( sep );
            buf2.append( tokenizer.nextElement().toString());
        }
        buf.append( buf2 );

        //  buf now contains the full specification, and all that is
        //  left to do is to break it into pieces. The named file
        //  part will have name and extension. We will split that
        //  next.
        String fname = buf.toString();
        file = new File( fname );

        //  The path is everything up to and including the last separator.
        int pos = fname.lastIndexOf( sep );

        // A bare name has no separator and leaves the path empty. Otherwise the trailing separator
        // is kept, so the path can be joined directly to a name.
        if ( pos >= 0 )
            answer[0] = fname.substring( 0, pos + 1 );

        //  Break up the name, extension part into its name
        //  body, and its extension.
        String fpart = file.getName();
        // Only the last dot splits: "data.tar.gz" gives name "data.tar" and extension ".gz". A
        // leading dot, as in ".profile", makes the whole part the extension with an empty name.
        pos = fpart.lastIndexOf( '.' );
        if ( pos > 0 )
        {
            answer[1] = fpart.substring( 0, pos );
            answer[2] = fpart.substring( pos );
        }
        else if ( pos == 0 )
            answer[2] = fpart;
        else
            answer[1] = fpart;
        return answer;
    }

    /**
     * Answers the question: does this file exist?
     *
     * @param  filespec   the filespec to check
     * @return answer
     */
    public static boolean fileExists( String filespec )
    {
        File file = new File( filespec );
        return file.exists();
    }

    /**
     * Copies a file line by line into another file.
     *
     * @param  new_file   the file to write to
     * @param  old_file   the file to read from
     * @param  append   if true, append to new_file
     * @throws VdkException if an I/O error occurs
     */
    public static void copyFile( String new_file, String old_file, boolean append )
        throws VdkException
    {
        //   Create two instances of VdkFileManager.
        VdkFileManager output = new VdkFileManager();
        VdkFileManager input = new VdkFileManager();
        String line;

        //   Open in new file
        output.openForWrite( new_file, append );

        try
        {
            //   open old file
            input.openForRead( old_file );

            //   read/write line by line
            while (( line = input.read()) != null )
                output.write( line, true );
        }
        finally
        {
            //   close both files
            input.close();
            output.close();
        }
    }

    /**
     * Deletes the given file.
     *
     * @param  filespec   the filspec to zap
     */
    public static void deleteFile( String filespec )
    {
        File file = new File( filespec );
        // The boolean result of delete is ignored, so a missing or undeletable file passes
        // silently.
        file.delete();
    }

    /**
     * Make a temporary name.
     *
     * @param	mask	default filespec to merge with
     * @param 	start 	starting number
     * @return 	temporary filename
     * @exception VdkException if unique name cannot be found
     */
    public static String mktemp( String mask, int start )
        throws VdkException
    {
        String s = VdkProperties.getString( "vdk.tempfile_location", "" );
        // The location is prefixed as plain text and needs its own trailing separator. The mask is
        // a MessageFormat pattern: {0} takes the counter, and single quotes act as quoting.
        String temp_mask = s + VdkProperties.getString( "vdk.tempfile_mask", "tmp{0}.tmp" );
        int n;
        String spec = "";
        Object[] args = {null};
        boolean found_one = false;

        //  Attempt to find a name that does not already exist. We will give up
        //  when the number reaches 1000.
        for ( n = start; n < 1000; n++ )
        {
            //  Format the temp file mask using the current value
            //  of n.
            args[0] = new Integer( n );
            s = MessageFormat.format( temp_mask, args );

            //  Now use the default file name to build the new
            //  filespec.
            spec = buildSpec( s, mask );

            //  If a file doesn't exist by this name, then break.
            if ( fileExists( spec ) == false )
            {
                found_one = true;
                break;
            }
        }

        //  If we were not able to find a free name, throw an exception
        //  telling the user about this.
        if ( found_one == false )
        {
            VdkMessage msg = new VdkMessage( "VDK-0023" );
            msg.addArg( spec );
            throw new VdkException( msg );
        }
        return spec;
    }
}
