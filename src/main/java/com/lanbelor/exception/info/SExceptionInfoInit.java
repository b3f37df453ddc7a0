/*
 * Gathers the static initialization of the exception descriptor catalogues in one place. The first
 * call to init loads this class, and its static block then calls each listed catalogue's init in
 * turn, which initializes that class and builds its constants. Later calls do nothing more, since
 * the JVM initializes a class only once.
 */
package com.lanbelor.exception.info;

public class SExceptionInfoInit {
    // allows to use a static code section to initialize the
    // static member data members.
    static {
        // Each call initializes the named class only if that has not happened yet; a class already
        // touched elsewhere keeps the constants it built then.
        SExceptionInfoA2R2.init();
        SExceptionInfoA2R2Client.init();
        SExceptionInfoATNA.init();
        SExceptionInfoCache.init();
        SExceptionInfoCDM.init();
        SExceptionInfoCDMClient.init();
        SExceptionInfoDTO.init();
        SExceptionInfoDtoSTS.init();
        SExceptionInfoDtoTrs.init();
        SExceptionInfoEHB.init();
        SExceptionInfoEnforce.init();
        SExceptionInfoFileSync.init();
        SExceptionInfoHl7V3Client.init();
        SExceptionInfoHl7V3Server.init();
        SExceptionInfoHPDConnect.init();
        SExceptionInfoPAP.init();
        SExceptionInfoPAPDto.init();
        SExceptionInfoSoap.init();
        SExceptionInfoSTL.init();
        SExceptionInfoSTLDaemons.init();
        SExceptionInfoSTS.init();
        SExceptionInfoTRS.init();
        SExceptionInfoWSSE.init();
        SExceptionInfoWST.init();
        SExceptionInfoTRS.init();
        SExceptionInfoXDS.init();
        SExceptionInfoFHIR.init();
    }

    // triggers the static initialization
    public static void init(){
    }
}
