/*
 * Single-method callback that HideNotesTask invokes after a note save.
 */
package app.notes;

public interface CompletionListener {

  void onFinished();
}
