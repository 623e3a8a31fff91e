/*
 * Checks that a math question renders its numbers and operators as text and evaluates that text
 * with multiplication before addition; only the first two operators appear for three numbers.
 */
package kuma.LingoCards.Utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import kuma.LingoCards.Utils.MathQuestion.Operator;

import org.junit.Test;

public class MathQuestionTest {
    @Test
    public void answerFollowsPrecedenceOfQuestionText() {
        // 2 x 3 + 4 gives 6 + 4 = 10, and 2 + 3 x 4 gives 2 + 12 = 14, so the answer follows
        // operator precedence rather than left-to-right order.
        check(Operator.MULTIPLIER, Operator.PLUS, "2 x 3 + 4 = ?", "10");
        check(Operator.PLUS, Operator.MULTIPLIER, "2 + 3 x 4 = ?", "14");
    }

    private static void check(Operator first, Operator second, String text, String answer) {
        MathQuestion q = new MathQuestion();
        q.numbers = Arrays.asList(2, 3, 4);
        q.operators = Arrays.asList(first, second, Operator.PLUS);
        assertEquals(text, q.getQuestionText());
        assertEquals(answer, q.evaluate());
    }
}
