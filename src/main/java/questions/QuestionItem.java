package questions;

/** One preset security question of the vault's PIN recovery. */
public class QuestionItem {
    public String question;

    public QuestionItem(String question) {
        this.question = question;
    }
}
