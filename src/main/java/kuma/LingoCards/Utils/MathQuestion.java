/*
 * Generates a random three-operand arithmetic question and computes its answer with multiplication
 * done before addition. The constructor fills numbers and operators, then calls evaluate once and
 * stores the result in answer. getQuestionText builds the display string from the same two lists.
 */
package kuma.LingoCards.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MathQuestion
{
    public enum Operator {PLUS, MINUS, MULTIPLIER}
    public String questionText = null;
    public int operandCount;
    public String answer;

    public List<Integer> numbers = new ArrayList<Integer>();
    public List<Operator> operators = new ArrayList<Operator>();


    /**
     * Each operand is 1 to 4, and each operator is multiply or plus with equal chance. One
     * operator is drawn per operand, so the list holds one more operator than the question
     * displays.
     */
    public MathQuestion() {
        Random r = new Random();
        operandCount = 3;

        for (int i = 0; i < operandCount; i++) {
            numbers.add(r.nextInt(4) + 1);
            if (r.nextInt(2) != 0) {
                operators.add(Operator.MULTIPLIER);
            } else {
                operators.add(Operator.PLUS);
            }
        }

        answer = evaluate();
        System.out.println(answer);
    }


    /**
     * The first pass folds each run of multiplications into a single product, and the second pass
     * adds those products. Example: for 4 x 3 + 2 the products are 12 and 2, so the answer is 14.
     * The final operator only pads stackOperators and is never applied.
     */
    public String evaluate()
    {
        int totalStack = 0;


        List<Integer> stackNumbers = new ArrayList<Integer>();
        List<Operator> stackOperators = new ArrayList<Operator>();
        int total = numbers.get(0);
        for(int i=0;i < operators.size();i++)
        {
            if(i == operators.size() - 1)
            {
                stackNumbers.add(total);
            }
            else if(operators.get(i) == Operator.MULTIPLIER)
            {
                total *= numbers.get(i+1);
                continue;
            }
            else
            {
                stackNumbers.add(total);
                total = numbers.get(i+1);
            }
            stackOperators.add(operators.get(i));
        }

        totalStack = stackNumbers.get(0);
        for(int j=0;j<stackOperators.size()-1;j++)
        {
            if(stackOperators.get(j)==Operator.PLUS)
            {
                totalStack += stackNumbers.get(j+1);
            }
            else
                totalStack -= stackNumbers.get(j+1);
        }
        return Integer.toString(totalStack);
    }

    public String getAnswer()
    {
        return answer;
    }


    /**
     * Get a math question.
     *
     * @return a math question, like "4 x 3 + 2 = ?"
     */
    public String getQuestionText() {
        // The operand and operator text is built once and cached. Every call then appends "= ?" to
        // the cached text.
        if (questionText == null) {
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < operandCount; i++) {

                content.append(numbers.get(i));
                content.append(" ");

                if (i != operandCount - 1) {
                    String opText;
                    switch (operators.get(i)) {
                        case PLUS:
                            opText = "+ ";
                            break;
                        case MULTIPLIER:
                        default:
                            opText = "x ";
                            break;
                    }

                    content.append(opText);
                }
            }
            questionText = content.toString();
        }
        return questionText + "= ?";
    }



}
