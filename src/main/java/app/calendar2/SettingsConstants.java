package app.calendar2;

public abstract class SettingsConstants {
   
   /**
    * One shared instance; every StringResources method is static, so it holds no state.
    */
   public static final StringResources Companion = new StringResources();
}
