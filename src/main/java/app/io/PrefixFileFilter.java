/*
 * Filename filter that accepts a name only when it starts with prefix, compared case-sensitively;
 * the directory argument is ignored.
 */
package app.io;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
  public final String prefix;

  public PrefixFileFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public boolean accept(File dir, String name) {
    return name.startsWith(this.prefix);
  }
}
