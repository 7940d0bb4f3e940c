package state;

/** A state of a fixed set, told apart by reference (OptOutState's four global opt-out outcomes). */
public abstract class BaseState {
}
