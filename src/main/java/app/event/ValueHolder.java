/*
 * Carries one value string; the no-argument constructor leaves it null until the field is
 * assigned.
 */
package app.event;

public class ValueHolder{

    public String value;

    public ValueHolder(){

    }

    public String getValue() {
        return value;
    }

    public ValueHolder(String value){
        this.value = value;
    }
}
