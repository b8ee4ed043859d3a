/*
 * Prints the OS name, the default charset and the file.encoding property, then the encoding a
 * writer picks when given no charset, and asserts nothing.
 */
package com.altano.nsec.test;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import org.junit.Test;

public class CharsetTest {
    @Test
    public void CharsetTestX() {
        String osName = System.getProperty("os.name");
        System.out.println("os.name="+ osName);
        System.out.println("Default Charset=" + Charset.defaultCharset());
        System.out.println("file.encoding=" + System.getProperty("file.encoding"));
        System.out.println("Default Charset=" + Charset.defaultCharset());

        // A writer built without a charset takes the platform default, and getEncoding reports its
        // historical name, such as UTF8 rather than UTF-8.
        OutputStreamWriter writer = new OutputStreamWriter(new ByteArrayOutputStream());
        final String enc = writer.getEncoding();
        System.out.println("Default Charset in Use=" + enc);
    }
}
