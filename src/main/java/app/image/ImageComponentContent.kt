package app.image

object ImageComponentContent : De.c_2 {

    override fun invoke(builder: Any?, composer: Any?, token: Any?): Any? {
        val composerImpl = composer as c0.o
        val changed = (token as Number).toInt()
        // Acts only when bit 0x10 of changed is set, bit 0x01 is clear and B() is true; every
        // other value of changed does nothing.
        if ((changed and 0x11) == 16 && composerImpl.B()) {
            composerImpl.R()
        }
        return Unit
    }
}
