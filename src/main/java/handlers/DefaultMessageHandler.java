package handlers;

import android.os.Bundle;

import chain.MessageHandler;

/** The last handler: accepts every push that reaches it. */
public final class DefaultMessageHandler implements MessageHandler {
    @Override
    public boolean handle(Bundle push) {
        return true;
    }
}
